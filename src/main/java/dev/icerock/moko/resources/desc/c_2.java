/*
 * Single-method interface mapping an Android Context to a String; k exposes the shared b_2
 * instance.
 */
package dev.icerock.moko.resources.desc;

import android.content.Context;

public interface c_2 {
    b_2 k = b_2.a;


    String a(Context context);
}
