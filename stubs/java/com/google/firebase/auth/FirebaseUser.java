// Stand-in for firebase-auth's FirebaseUser: the signed-in user's id and email.
package com.google.firebase.auth;

public abstract class FirebaseUser {

    public abstract String getUid();

    public abstract String getEmail();
}
