// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth, not served): the user
// signed in on the stand-in FirebaseAuth; the code only tests whether there is one.
package com.google.firebase.auth;

public class FirebaseUser {
    FirebaseUser() {
    }
}
