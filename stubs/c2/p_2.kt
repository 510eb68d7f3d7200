// Stand-in for Play services' ApiExceptionMapper (merged class c2.p_2; built with kind 5 for GoogleApi.Settings).
// Kind 28 is DataStore's no-op corruption handler: it rethrows.
package c2

class p_2(val kind: Int) : p1.b_2 {
    override fun a(e: Exception): Any? = throw e
}
