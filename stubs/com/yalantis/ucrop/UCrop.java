// Stand-in for the crop library (not served): the request code MainActivity starts the crop with.
package com.yalantis.ucrop;

public class UCrop {

    /**
     * uCrop's own REQUEST_CROP is 69, not 55.
     */
    public static final int REQUEST_CROP = 55;
}
