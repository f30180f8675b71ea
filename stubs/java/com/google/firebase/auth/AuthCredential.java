// Stand-in for firebase-auth's AuthCredential: a credential handed to FirebaseAuth to sign in with.
package com.google.firebase.auth;

public class AuthCredential {

    AuthCredential() {
    }
}
