package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase's instance id (the cloud push-token service, not had here): it hands out
 * one random token for this run of the app.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
