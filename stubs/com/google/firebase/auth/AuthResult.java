// Stand-in for Firebase Authentication's AuthResult (firebase-auth, not served): the result of
// a sign-in on the stand-in FirebaseAuth.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
