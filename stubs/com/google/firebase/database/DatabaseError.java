// Stand-in for the Firebase Realtime Database's error (see FirebaseDatabase); the in-memory tree never fails.
package com.google.firebase.database;

/**
 * Has no code or message here, unlike Firebase's DatabaseError.
 */
public class DatabaseError {
}
