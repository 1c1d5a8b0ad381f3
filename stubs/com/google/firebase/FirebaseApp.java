package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's app object: Google's cloud services are not had here, so initialising
 * only hands back the one app.
 */
public class FirebaseApp {

    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public static FirebaseApp initializeApp(Context context) {
        return DEFAULT;
    }
}
