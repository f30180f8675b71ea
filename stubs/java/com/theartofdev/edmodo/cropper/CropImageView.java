// Stand-in for Android-Image-Cropper's CropImageView: only its crop shapes.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum CropShape { OVAL }
}
