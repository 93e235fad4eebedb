/*
 * One-method hook that hands a list of strings to its implementer where pictures are uploaded.
 */
package com.telnono.nutrition.callbacks;

import java.util.List;

public interface UploadPictureCallback {
    void callback(List<String> list);
}
