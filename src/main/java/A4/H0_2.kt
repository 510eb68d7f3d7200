/*
 * Aliases the media3 Player interface as H0_2 within package A4.
 */
package A4

typealias H0_2 = androidx.media3.common.Player
