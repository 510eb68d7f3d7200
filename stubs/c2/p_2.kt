// Stand-in for Play services' ApiExceptionMapper (merged class c2.p_2; built with kind 5 for GoogleApi.Settings).
package c2

class p_2(val kind: Int)
