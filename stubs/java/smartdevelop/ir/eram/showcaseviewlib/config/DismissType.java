// Stand-in for GuideView's DismissType (showcaseviewlib): what dismisses a guide.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    /** A tap anywhere on the guide. */
    anywhere
}
