/*
 * A shared one-argument callback for the song screen, whose kind picks one of three jobs that read
 * the same seven fields as different types. Kind 0 starts playback, or shows a toast and opens the
 * paywall. Kind 1 draws a box and a partly traced check mark. Any other kind places measured
 * children. The secondary constructor builds kind 1, so the field names only fit kind 0; the other
 * kinds must be read by which argument lands in which field.
 */
package app.songscreen

import A4.H0_2
import J.F_2
import J.K_2
import P1.B_2
import P1.o_2
import android.content.Context
import android.graphics.Path
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.lerp
import arrangement.BoxPolicies
import com.example.callavel.ui.songscreen.SongViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import r0.P_2

class SongScreenCallback(
    val context: Any?,
    val viewModel: Any?,
    val player: Any?,
    val onPaywall: Any?,
    val valueState: Any?,
    val firstState: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Moves the arguments into fields: borderColor into context, checkColor into viewModel,
     * checkFraction into player, centerShiftFraction into onPaywall, drawingCache into valueState
     * and boxColor into firstState.
     */
    constructor(
        boxColor: State<*>,
        borderColor: State<*>,
        checkColor: State<*>,
        checkFraction: State<Float>,
        centerShiftFraction: State<Float>,
        drawingCache: F_2
    ) : this(borderColor, checkColor, checkFraction, centerShiftFraction, drawingCache, boxColor, 1)

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // p0 must be a Boolean. createdAt and position are read from the two states at
                // call time, so the latest values are used.
                val isPressed = p0 as Boolean
                val createdAt = (valueState as MutableState<*>).value as String
                val position = ((firstState as State<*>).value as Number).toInt()
                val context = this.context as Context
                val viewModel = this.viewModel as SongViewModel
                val player = this.player as o_2
                val onPaywall = this.onPaywall as () -> Any?
                if (isPressed == true) {
                    // Start playback
                    val exoPlayer = (player as H0_2) as B_2
                    exoPlayer.M()
                    exoPlayer.M()
                    val playbackState = exoPlayer.l0.e
                    val command = exoPlayer.N.c(playbackState, true)
                    // When N.c returns 1, the second argument is 1; for any other command it is 2.
                    exoPlayer.I(command, if (command == 1) 1 else 2, true)
                } else {
                    // Without the press flag, playback starts only while playSongTimeExpired is
                    // false for createdAt and position.
                    if (!viewModel.playSongTimeExpired(createdAt, position)) {
                        // Start playback
                        val exoPlayer = (player as H0_2) as B_2
                        exoPlayer.M()
                        exoPlayer.M()
                        val playbackState = exoPlayer.l0.e
                        val command = exoPlayer.N.c(playbackState, true)
                        exoPlayer.I(command, if (command == 1) 1 else 2, true)
                    } else {
                        // The resource string is shown before onPaywall runs.
                        context.getString(2131755253).makeToast(context)
                        onPaywall.invoke()
                    }
                }
            }
            1 -> {
                val scope = p0 as g0.e_2
                // Flooring keeps the stroke a whole number, so 2.6 becomes 2.
                val strokePx = floor(scope.v(K_2.c))
                // Despite the names, centerColumnWidth is boxColor's value and totalColumnWidth is
                // borderColor's value, each read through e0.r_2.a.
                val centerColumnWidth = ((firstState as State<*>).value as e0.r_2).a
                val totalColumnWidth = ((context as State<*>).value as e0.r_2).a
                val gap = scope.v(K_2.d)
                val center = strokePx / 2f
                val outerBorder = g0.i_2(strokePx, 0f, 0, 0, 30)
                val size = d0.f_2.e(scope.d())
                val OUTER_BORDER_BRUSH = g0.h.a
                // When e0.r_2.c is true for the two values, one shape filling the whole size
                // square with corner radius gap is drawn. Otherwise, an inner fill and an outer
                // border are drawn separately.
                if (e0.r_2.c(centerColumnWidth, totalColumnWidth)) {
                    g0.e_2.S(
                        scope,
                        centerColumnWidth,
                        0L,
                        r4.d_2.f(size, size),
                        e6.g_2.F(gap, gap),
                        OUTER_BORDER_BRUSH,
                        0f,
                        226
                    )
                } else {
                    val innerTopLeft = m0.d_2.i(strokePx, strokePx)
                    // The inner square is inset by a full stroke on each side, so size 20 and
                    // stroke 2 give a square at (2,2) with side 16.
                    val innerSide = size - 2 * strokePx
                    val innerSize = r4.d_2.f(innerSide, innerSide)
                    // The radius is clamped at zero, so gap 1 with stroke 2 gives 0 rather than
                    // -1.
                    val innerRadius = Math.max(0f, gap - strokePx)
                    g0.e_2.S(
                        scope,
                        centerColumnWidth,
                        innerTopLeft,
                        innerSize,
                        e6.g_2.F(innerRadius, innerRadius),
                        OUTER_BORDER_BRUSH,
                        0f,
                        224
                    )
                    // The border square is inset by half a stroke. With size 20 and stroke 2, it
                    // starts at (1,1) with side 18 and radius gap minus 1.
                    val borderTopLeft = m0.d_2.i(center, center)
                    val borderSide = size - strokePx
                    val borderSize = r4.d_2.f(borderSide, borderSide)
                    val borderRadius = gap - center
                    g0.e_2.S(
                        scope,
                        totalColumnWidth,
                        borderTopLeft,
                        borderSize,
                        e6.g_2.F(borderRadius, borderRadius),
                        outerBorder,
                        0f,
                        224
                    )
                }
                // progress is checkColor's value, heightMultiplier is checkFraction's and
                // centeringOffset is centerShiftFraction's.
                val progress = ((viewModel as State<*>).value as e0.r_2).a
                val heightMultiplier = ((player as State<*>).value as Number).toFloat()
                val centeringOffset = ((onPaywall as State<*>).value as Number).toFloat()
                val strokeWidth = g0.i_2(strokePx, 0f, 2, 0, 26)
                val baseLineY = d0.f_2.e(scope.d())
                // lerp moves each point from a check shape at offset 0 to a flat line at offset 1.
                // At 0, the points are (0.2,0.5), (0.4,0.7) and (0.8,0.3) of the side; at 1, all
                // three sit at height 0.5. For side 20 at offset 0, this gives (4,10), (8,14) and
                // (16,6).
                val middleX = lerp(0.4f, 0.5f, centeringOffset)
                val middleY = lerp(0.7f, 0.5f, centeringOffset)
                val startY = lerp(0.5f, 0.5f, centeringOffset)
                val endY = lerp(0.3f, 0.5f, centeringOffset)
                val drawingCache = valueState as F_2
                (drawingCache.a as e0.g_2).d()
                val checkmarkPath = drawingCache.a
                val androidCheckmarkPath = checkmarkPath as e0.g_2
                androidCheckmarkPath.a.moveTo(0.2f * baseLineY, startY * baseLineY)
                val path: Path = androidCheckmarkPath.a
                path.lineTo(middleX * baseLineY, middleY * baseLineY)
                path.lineTo(0.8f * baseLineY, baseLineY * endY)
                val pathMeasure = drawingCache.b
                val measuredPath: Path?
                if (checkmarkPath != null) {
                    if (checkmarkPath !is e0.g_2) {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                    measuredPath = checkmarkPath.a
                } else {
                    measuredPath = null
                }
                // The measure is pointed at the rebuilt, unclosed path on every call, so its
                // length matches the current shape.
                pathMeasure.a.setPath(measuredPath, false)
                // With a path length of 18 and checkFraction 0.5, the segment from 0 to 9 is
                // copied into drawingCache.c; at fraction 0, nothing is copied.
                val pathToDraw = drawingCache.c
                (pathToDraw as e0.g_2).d()
                // Copy the visible part of the check mark into the path that gets drawn
                pathMeasure.a(0f, pathMeasure.a.length * heightMultiplier, pathToDraw)
                // The copied segment is passed to scope.q with checkColor's value and the stroke
                // style built from strokePx.
                scope.q(drawingCache.c, progress, 1f, strokeWidth, null, 3)
            }
            else -> {
                val placementScope = p0 as Placeable.PlacementScope
                // The placeables and the Measurable list in viewModel are paired by index, so the
                // list must be at least as long as the array. A null slot fails the Placeable
                // cast.
                val placeables = context as Array<Placeable?>
                var index = 0
                for (placeable in placeables) {
                    // The two IntRef values and firstState's a_3 are read during placement, so
                    // whatever they hold after measuring applies to every child.
                    BoxPolicies.placeChild(
                        placementScope,
                        placeable as Placeable,
                        (viewModel as List<*>)[index] as Measurable,
                        (player as MeasureScope).layoutDirection,
                        (onPaywall as Ref.IntRef).element,
                        (valueState as Ref.IntRef).element,
                        (firstState as w.q_2).a_3
                    )
                    index++
                }
            }
        }
        return Unit
    }

    /**
     * Logs the text under a fixed tag, then shows it as a long toast in the given context.
     */
    private fun String.makeToast(context: Context) {
        Log.d("callavel_debug_tag", "makeToast: $this")
        Toast.makeText(context, this, Toast.LENGTH_LONG).show()
    }
}
