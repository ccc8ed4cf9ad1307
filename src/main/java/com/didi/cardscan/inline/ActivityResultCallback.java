/*
 * Receives the request code, result code and Intent that an activity started through
 * InlineFragment sends back.
 */
package com.didi.cardscan.inline;

import android.content.Intent;

public interface ActivityResultCallback {

    void onResult(int requestCode, int resultCode, Intent data);

}
