/*
 * Exposes settings.ActionWrapper under the name ButtonClick in this package.
 */
package callbacks

typealias ButtonClick = settings.ActionWrapper
