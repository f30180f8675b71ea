// Stand-in for com.codemybrainsout.onboarder.AhoyOnboarderCard: the icon, title, description and colours of one onboarding page.
package com.codemybrainsout.onboarder;

public class AhoyOnboarderCard {

    final String title;
    final String description;
    final int iconId;
    int backgroundColor, titleColor, descriptionColor;
    float titleTextSize, descriptionTextSize;
    int iconWidth, iconHeight, marginTop, marginLeft, marginRight, marginBottom;
    boolean iconLayoutSet;

    public AhoyOnboarderCard(String title, String description, int iconId) {
        this.title = title;
        this.description = description;
        this.iconId = iconId;
    }

    /** A colour resource. */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /** A colour resource. */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /** A colour resource. */
    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public void setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setDescriptionTextSize(float descriptionTextSize) {
        this.descriptionTextSize = descriptionTextSize;
    }

    public void setIconLayoutParams(int iconWidth, int iconHeight, int marginTop, int marginLeft, int marginRight, int marginBottom) {
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.marginTop = marginTop;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
        iconLayoutSet = true;
    }
}
