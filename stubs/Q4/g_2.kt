// Stand-in for Firebase's obfuscated FirebaseApp name (d() = getInstance(), b(Class) = get(Class)).
package Q4

typealias g_2 = com.google.firebase.FirebaseApp
