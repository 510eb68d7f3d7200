/*
 * Collects static helpers in the companion of an abstract class: ASCII case conversion and
 * comparison, media-type parsing, reflection lookups, permission and app-op checks, file deletion,
 * parcel and bundle conversion, and arithmetic on layout constraints packed into a Long. The
 * constraint helpers go through createConstraints, which validates the four bounds before packing,
 * so offsetConstraints, intersectConstraints and the defaults variant all inherit its checks. The
 * composable functions follow the Compose composer protocol directly: each opens a restart group,
 * computes dirty flags from its changed and default masks, may skip, and registers a restart block
 * on exit. CreateSongScreen drives the song form: it resolves a CreateViewModel, keeps the lyrics,
 * style, title and instrumental state, builds three SongInputField cards, and wires in
 * ShowErrorEffects and InfoHeader. On a create request it runs validateInputsAndToast before
 * launching the creation task.
 */
package app.callavel.util

import actions.RetryAction
import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope
import appops.AppOpsApi23
import appops.AppOpsApi29
import arrangement.Arrangements
import arrangement.BoxPolicies
import arrangement.ColumnPolicies
import beyondbounds.BeyondBoundsInfo
import buttons.ButtonText
import callbacks.ButtonClick
import callbacks.CreateScreenRestart
import com.example.callavel.R
import com.example.callavel.data.create.body.CreateBody
import com.example.callavel.data.login.response.LoginResponse
import com.example.callavel.data.subscription.SubscriptionResponse
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import common.CommonUi
import common.LoadingUi
import controls.Controls
import create.CreateClickAction
import create.CreateLambdas
import create.CreateSongErrorEffect
import create.CreateSongTask
import create.CreateViewModel
import create.EventPushErrorEffect
import create.FieldButtonAction
import create.FocusNextAction
import create.InitialLoadEffect
import create.InputFieldContent
import create.InputFieldRestart
import create.LoginChangeEffect
import create.LyricsSyncEffect
import create.MediaIdErrorEffect
import create.MovieUrlErrorEffect
import create.PaywallErrorEffect
import create.PaywallRenderingEffect
import create.SongsCreatedEffect
import create.StyleSyncEffect
import create.SubmitKeyboardAction
import create.SubscriptionErrorEffect
import create.TextChangeAction
import create.TitleSyncEffect
import dialogs.DialogContent
import effects.ErrorEffectsRestart
import events.UsageEvent
import focus.FocusOwnerImpl
import focus.FocusRequester
import font.ConstraintsPacker
import font.FontFamilyResolverImpl
import font.FontWeight
import font.FontWeightAdjustment
import fontload.AndroidFontLoader
import foundation.BorderStroke
import futures.AbstractFuture
import futures.Listener
import futures.Waiter
import glue.ContentGlue
import graphics.BlendColorFilter
import graphics.NativeColorFilters
import graphics.SolidColor
import http.MediaType
import info.InfoHeaderRestart
import insets.WindowFitting
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.Collections
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas.ComposableLambdas
import layoutsupport.ContentLayoutRestart
import layoutsupport.ContentMeasurePolicy
import layoutsupport.FocusTransactionManager
import layoututil.LayoutUtil
import lazylayout.Interval
import lazylayout.ItemProvider
import lazylayout.PinnedItem
import lazylayout.PinnedItemList
import material.ColorScheme
import material.ColorSchemes
import material.Surfaces
import material.Texts
import material.Typographies
import material.Typography
import measure.LayoutMaterializer
import node.ComposeUiNodes
import node.Nodes
import okio.FileSystem
import okio.Path
import paragraph.ParagraphIntrinsics
import parcel.SafeParcelable
import platform.AndroidComposeView
import platform.LocalContexts
import result.Failure
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerSupport
import runtime.MutationPolicy
import runtime.SkippableUpdater
import runtime.Slots
import scroll.Scrolls
import shapes.RoundedShapes
import support.GroupOutlines
import support.LayoutMath
import text.AndroidParagraph
import textdefaults.TextStyleDefaults
import textinput.BooleanStateSetter
import textinput.KeyboardActions
import textinput.StateDismissAction
import textlayout.MinLinesConstrainer
import textstyle.TextAlign
import ui.Alignments
import ui.Modifiers
import unit.Constraints
import viewmodel.EmptyCreationExtras
import viewmodelowner.LocalViewModelStoreOwner
import viewmodels.ViewModels
import widgets.Widgets

/**
 * Declares abstract hooks that have no bodies here, so a subclass must supply all of them. None of
 * the companion helpers below call them, because those helpers are static and hold no instance.
 */
abstract class AppUtils {

    abstract fun applyFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun onFindView(id: Int): View?

    abstract fun onHasView(): Boolean

    abstract fun putNext(waiter: Waiter, next: Waiter?)

    abstract fun putThread(waiter: Waiter, thread: Thread?)

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    /**
     * These three take a future together with an expected value and a new value, and return a
     * Boolean; the implementing subclass decides how the comparison and the store are done.
     */
    abstract fun areItemsTheSame(future: AbstractFuture, expect: Listener?, update: Listener?): Boolean

    abstract fun areContentsTheSame(future: AbstractFuture, expect: Any?, update: Any?): Boolean

    abstract fun areChangePayloadsEqual(future: AbstractFuture, expect: Waiter?, update: Waiter?): Boolean

    companion object {

        @JvmStatic
        fun intEquals(a: Int, b: Int): Boolean {
            return a == b
        }

        /**
         * Compares two strings ignoring case for the ASCII letters A to Z only; every other
         * character must match exactly. Passing the same instance twice returns at once, before
         * the length check.
         */
        @JvmStatic
        fun equalsIgnoreCase(a: String, b: String): Boolean {
            val length = a.length
            if (a === b) {
                return true
            }
            if (length != b.length) {
                return false
            }

            // A differing pair passes only if both characters fold to the same letter. OR with 32
            // maps 'A' (65) and 'a' (97) to 97, which gives offset 0 for both. For '[' (91)
            // against '{' (123), both fold to 123, and offset 26 fails the < 26 test, so
            // non-letters that differ only in bit 5 are not treated as equal. Non-ASCII upper and
            // lower pairs also fail unless they are identical.
            for (i in 0 until length) {
                val charA = a[i]
                val charB = b[i]
                if (charA == charB) {
                    continue
                }
                // Masked to 16 bits so that characters below 'a' wrap around like an unsigned char.
                if (((charA.code or 32) - 97 and 0xFFFF) >= 26 ||
                    (charA.code or 32) - 97 != (charB.code or 32) - 97) {
                    return false
                }
            }
            return true
        }

        /**
         * Returns a MinLinesConstrainer for the given inputs, reusing one when layout direction,
         * style, density value and font resolver all match. The caller's previous instance is
         * tried first, then the single shared slot MinLinesConstrainer.last, and only then is a
         * new one built. Density is compared through getDensity() alone, so two Density objects
         * with the same density and a different font scale count as a match.
         */
        @JvmStatic
        fun rememberParagraph(
            previousParagraph: MinLinesConstrainer?,
            layoutDirection: LayoutDirection,
            style: TextStyle,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
        ): MinLinesConstrainer {
            previousParagraph?.let { previous: MinLinesConstrainer ->
                if (layoutDirection == previous.layoutDirection &&
                    style == previous.inputTextStyle &&
                    density.getDensity() == previous.density.getDensity() &&
                    fontFamilyResolver == previous.fontFamilyResolver) {
                    return previous
                }
            }
            val cachedValue = MinLinesConstrainer.last
            cachedValue?.let { cached ->
                if (layoutDirection == cached.layoutDirection && style == cached.inputTextStyle &&
                    density.getDensity() == cached.density.getDensity() &&
                    fontFamilyResolver == cached.fontFamilyResolver) {
                    return cached
                }
            }
            // The new instance gets the style after TextStyleDefaults.resolveDefaults has filled
            // it in for this layout direction. The match checks above compare the caller's style,
            // as passed in, against the stored inputTextStyle.
            val calculatedParagraph = MinLinesConstrainer(
                layoutDirection,
                TextStyleDefaults.resolveDefaults(style, layoutDirection),
                density,
                fontFamilyResolver,
            )
            // The shared slot holds one instance only, and every miss replaces it. Alternating
            // between two sets of inputs therefore rebuilds on each switch, unless the caller
            // passes its previous instance back.
            MinLinesConstrainer.last = calculatedParagraph
            return calculatedParagraph
        }

        /**
         * Parses a media type string such as a Content-Type value into a MediaType that keeps the
         * original text. The type/subtype pattern is matched with lookingAt, so it must match at
         * the start but need not cover the whole string. The rest of the string is consumed one
         * parameter at a time, and any remainder that doesn't match throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun parseMediaType(mediaType: String): MediaType {
            val typeSubtypeMatcher = MediaType.typeSubtype.matcher(mediaType)
            if (!typeSubtypeMatcher.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"$mediaType\"")
            }
            // Lowercased with Locale.US so the result does not depend on the device locale, whose
            // case rules can change letters such as i.
            val type = typeSubtypeMatcher.group(1).lowercase(Locale.US)
            typeSubtypeMatcher.group(2).lowercase(Locale.US)
            val parameterNamesAndValues = ArrayList<String?>()
            val parameterMatcher = MediaType.parameter.matcher(mediaType)

            // s is the scan position. Each pass restricts the parameter matcher to the region from
            // s to the end and anchors it there with lookingAt, so parameters must follow one
            // another with no unmatched text in between.
            var s = typeSubtypeMatcher.end()
            while (s < mediaType.length) {
                parameterMatcher.region(s, mediaType.length)
                if (!parameterMatcher.lookingAt()) {
                    // The message quotes the unparsed remainder from s onward as well as the whole
                    // input, which locates the parameter that failed.
                    val message =
                        StringBuilder().apply {
                                append("""Parameter is not formatted correctly: """")
                                append(mediaType, s, mediaType.length)
                                append("""" for: """")
                                append(mediaType)
                                append('"')
                            }
                            .toString()
                    throw IllegalArgumentException(message)
                }

                // A match without a name group only advances the scan; nothing is stored for it.
                val name = parameterMatcher.group(1)
                if (name == null) {
                    s = parameterMatcher.end()
                    continue
                }

                // The value comes from group 2 when present, otherwise from group 3; only a group
                // 2 value wrapped in single quotes gets unwrapped.
                var token = parameterMatcher.group(2)
                if (token == null) {
                    token = parameterMatcher.group(3)
                } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
                    // Strips one pair of single quotes: 'abc' becomes abc, while a value of
                    // exactly two quote characters (length 2) is kept as it is.
                    token = token.substring(1, token.length - 1)
                }
                // Names and values go in as adjacent pairs, so even indexes of the array hold
                // names and odd indexes hold their values. A repeated name is stored again, not
                // merged.
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(token)
                s = parameterMatcher.end()
            }
            return MediaType(mediaType, type, parameterNamesAndValues.toTypedArray())
        }

        /**
         * Reads the platform emoji consistency set by reflection. It returns an empty set when the
         * class or method is absent, when the call throws, when the result is not a MutableSet, or
         * when any element is not an IntArray.
         */
        @JvmStatic
        fun emojiConsistencySet(): Set<Any?> {
            return try {
                val emojiConsistencyClass = Class.forName("android.text.EmojiConsistency")
                val getEmojiConsistencySet =
                    emojiConsistencyClass.getMethod("getEmojiConsistencySet").invoke(null)
                        // The as? cast yields null for any result that is not a set, and that null
                        // falls through to the empty set below.
                        as? MutableSet<Any?>
                getEmojiConsistencySet?.let { set ->
                    // Only a set made entirely of code point arrays is usable.
                    if (set.any { it !is IntArray }) {
                        return Collections.emptySet()
                    }
                }
                getEmojiConsistencySet ?: Collections.emptySet()
            } catch (_: Throwable) {
                // Catching Throwable covers ClassNotFoundException and NoSuchMethodException on
                // older platforms, as well as anything thrown by the reflected call itself.
                Collections.emptySet()
            }
        }

        /**
         * Checks the three form fields and the credit count before a song is created. It returns
         * true only when all three strings are non-empty and duration is not 0; a null duration
         * passes. CreateSongScreen fills the parameters by position with lyrics, style and title,
         * which is why an empty title parameter reports empty_lyrics and an empty style parameter
         * reports empty_title. On failure it shows a toast and returns false.
         */
        @JvmStatic
        fun validateInputsAndToast(
            title: String,
            singers: String,
            style: String,
            context: Context,
            duration: Int?,
            navigate: Function0<*>,
        ): Boolean {
            if (title.isNotEmpty() && singers.isNotEmpty() && style.isNotEmpty() && (duration == null || duration != 0)) {
                return true
            }
            // Field errors reach this branch only when credits are not exhausted. With duration 0,
            // the field messages are never shown, even when fields are empty.
            if (duration == null || duration != 0) {
                val errorMessage = ArrayList<String>()
                if (title.isEmpty()) errorMessage.add(context.getString(R.string.empty_lyrics))
                if (singers.isEmpty()) errorMessage.add(context.getString(R.string.empty_style))
                if (style.isEmpty()) errorMessage.add(context.getString(R.string.empty_title))
                // The messages are joined one per line. With the first and third fields empty, the
                // toast shows the empty_lyrics text, a newline, and then the empty_title text.
                val msg = errorMessage.joinToString("\n")
                Log.d("callavel_debug_tag", "makeToast: $msg")
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            } else {
                // No credits left.
                navigate.invoke()
                // The paywall callback has already run before this toast is built. The literal 1
                // passed as its duration below is the value of Toast.LENGTH_LONG.
                val msg = context.getString(2131755180)
                Log.d("callavel_debug_tag", "makeToast: $msg")
                Toast.makeText(context, msg, 1).show()
            }
            return false
        }

        /**
         * Clamps a packed offset into the width and height bounds of packed constraints. x sits in
         * the high 32 bits and y in the low 32 bits. For example, x 500 and y 20 against width
         * 0..300 and height 40..100 become x 300 and y 40, repacked by LayoutMath.packInts.
         */
        @JvmStatic
        fun coerceOffset(source: Long, offset: Long): Long {
            val horizontal = (offset shr 32).toInt()
            // Masking with 4294967295 keeps the low 32 bits, and toInt then reads them as signed.
            // A low half of 0xFFFFFFFF therefore yields -1, which is clamped up to minHeight.
            val vertical = (offset and 4294967295L).toInt()
            val newX = LayoutUtil.coerceIn(horizontal, Constraints.minWidth(source), Constraints.maxWidth(source))
            val newY = LayoutUtil.coerceIn(vertical, Constraints.minHeight(source), Constraints.maxHeight(source))
            return LayoutMath.packInts(newX, newY)
        }

        /**
         * Reports whether a packed size (width high, height low) lies inside the constraints, with
         * inclusive bounds. Height is read only once the width check passes: width 300 against
         * 0..300 passes, while 301 fails at once.
         */
        @JvmStatic
        fun isWithinConstraints(constraints: Long, size: Long): Boolean {
            val minWidth = Constraints.minWidth(constraints)
            val maxWidth = Constraints.maxWidth(constraints)
            val width = (size shr 32).toInt()
            if (minWidth <= width && width <= maxWidth) {
                val minHeight = Constraints.minHeight(constraints)
                val maxHeight = Constraints.maxHeight(constraints)
                val height = (size and 4294967295L).toInt()
                if (height in minHeight..maxHeight) {
                    return true
                }
            }
            return false
        }

        /**
         * Shifts all four bounds: offset is added to both width bounds and horizontal to both
         * height bounds, and each result is floored at 0. With width 10..50 and offset -20 the
         * result is 0..30. createConstraints then validates and packs the four values.
         */
        @JvmStatic
        fun offsetConstraints(offset: Int, horizontal: Int, this_offsetConstraints: Long): Long {
            var minWidth = Constraints.minWidth(this_offsetConstraints)
            minWidth += offset
            if (minWidth < 0) {
                minWidth = 0
            }
            var maxWidth = Constraints.maxWidth(this_offsetConstraints)
            // 0x7FFFFFFF (Int.MAX_VALUE) marks an unbounded maximum and is left as it is, so
            // shifting never turns an unbounded side into a bounded one.
            if (maxWidth != 0x7FFFFFFF) {
                maxWidth += offset
                if (maxWidth < 0) {
                    maxWidth = 0
                }
            }
            var minHeight = Constraints.minHeight(this_offsetConstraints)
            minHeight += horizontal
            if (minHeight < 0) {
                minHeight = 0
            }
            var maxHeight = Constraints.maxHeight(this_offsetConstraints)
            if (maxHeight != 0x7FFFFFFF) {
                maxHeight += horizontal
                if (maxHeight < 0) maxHeight = 0
            }
            return createConstraints(
                minWidth = minWidth,
                maxWidth = maxWidth,
                minHeight = minHeight,
                maxHeight = maxHeight,
            )
        }

        /**
         * Calls offsetConstraints with offset used as a bit mask: bit 1 zeroes the width shift and
         * bit 2 zeroes the height shift. With mask 1, horizontal 10 and vertical 5, only the
         * height bounds move, by 5. Mask 3 rebuilds the same bounds.
         */
        @JvmStatic
        fun offsetConstraintsWithDefaults(
            horizontal: Int,
            vertical: Int,
            offset: Int,
            this_offsetConstraints: Long,
        ): Long {
            return offsetConstraints(
                offset = if ((offset and 1) != 0) 0 else horizontal,
                horizontal = if ((offset and 2) != 0) 0 else vertical,
                this_offsetConstraints = this_offsetConstraints,
            )
        }

        /**
         * Returns the focus transaction manager of the owner that the node is attached to. Both
         * casts throw ClassCastException when the owner is not an AndroidComposeView or when its
         * focus owner is not a FocusOwnerImpl.
         */
        @JvmStatic
        fun findViewById(lctx: FocusTargetModifierNode): FocusTransactionManager {
            return ((Nodes.requireOwner(lctx) as AndroidComposeView).getFocusOwner() as FocusOwnerImpl)
                .transactionManager
        }

        /**
         * On Android R (API 30) and newer, the flag is handed to
         * WindowFitting.setDecorFitsSystemWindows. Below R it edits the decor view's
         * systemUiVisibility instead: true clears the bits of mask 0x700 and false sets them. The
         * read-modify-write leaves every other bit as it was.
         */
        @JvmStatic
        fun setLightStatusBar(window: Window, isLight: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowFitting.setDecorFitsSystemWindows(window, isLight)
            } else {
                val decorView = window.decorView
                var systemUiVisibility = decorView.systemUiVisibility
                systemUiVisibility =
                    if (isLight) {
                        systemUiVisibility and 0x00000700.inv()
                    } else {
                        systemUiVisibility or 0x00000700
                    }
                decorView.systemUiVisibility = systemUiVisibility
            }
        }

        /**
         * Wraps one element, null included, in an immutable set; add or remove throws
         * UnsupportedOperationException.
         */
        @JvmStatic
        fun singletonSet(single: Any?): Set<Any?> {
            return Collections.singleton(single)
        }

        /**
         * Completes the task source from a Play services Status. A successful status delivers
         * decoratedResult; any other status fails the task with an ApiException that carries that
         * status. A task source completes only once, so a second call on the same source throws.
         */
        @JvmStatic
        fun setTaskResult(status: Status, decoratedResult: Any?, taskCompletionSource: TaskCompletionSource<Any?>) {
            if (status.isSuccess) {
                taskCompletionSource.setResult(decoratedResult)
            } else {
                taskCompletionSource.setException(ApiException(status))
            }
        }

        /**
         * Rethrows the exception held by a Failure; any other value, null included, returns
         * normally.
         */
        @JvmStatic
        fun throwIfFailure(result: Any?) {
            if (result is Failure) {
                throw (result as Failure).exception
            }
        }

        /**
         * Lowercases ASCII A to Z only and leaves all other characters as they are. When no
         * uppercase ASCII letter is present, the same string instance is returned without copying.
         */
        @JvmStatic
        fun toLowerAscii(ch: String): String {
            val length = ch.length
            for (i in 0 until length) {
                val currentChar = ch[i]
                if (currentChar < 'A' || currentChar > 'Z') {
                    continue
                }
                // The char array is copied only at the first uppercase letter, and conversion
                // continues from that index. For "abC1D" the copy starts at index 2 and the result
                // is "abc1d".
                val charArray = ch.toCharArray()
                for (j in i until length) {
                    val c = charArray[j]
                    if (c < 'A' || c > 'Z') {
                        continue
                    }
                    // XOR with 32 flips bit 5, which maps 'A' (65) to 'a' (97). The range check
                    // above keeps the flip from reaching anything that is not a letter.
                    charArray[j] = (c.code xor 32).toChar()
                }
                return String(charArray)
            }
            return ch
        }

        /**
         * Mirror of toLowerAscii for a to z: "Ab1c" becomes "AB1C", and a string with no lowercase
         * ASCII letter comes back as the same instance.
         */
        @JvmStatic
        fun toUpperAscii(ch: String): String {
            val length = ch.length
            for (i in 0 until length) {
                val currentChar = ch[i]
                if (currentChar < 'a' || currentChar > 'z') {
                    continue
                }
                val charArray = ch.toCharArray()
                for (j in i until length) {
                    val c = charArray[j]
                    if (c < 'a' || c > 'z') {
                        continue
                    }
                    charArray[j] = (c.code xor 32).toChar()
                }
                return String(charArray)
            }
            return ch
        }

        /**
         * Builds a BorderStroke, not constraints: the Float becomes its first argument and the
         * Long is wrapped in a SolidColor.
         */
        @JvmStatic
        fun createSizeConstraints(minHeight: Float, maxWidth: Long): BorderStroke {
            return BorderStroke(minHeight, SolidColor(maxWidth))
        }

        /**
         * The single validating constructor for packed constraints, used by the offset, intersect
         * and defaults helpers. Each require throws IllegalArgumentException with the bounds in
         * its message; for example, minWidth 10 with maxWidth 5 fails with "maxWidth(5) must be >=
         * than minWidth(10)". Maximums may be Int.MAX_VALUE, and the bit layout is left to
         * ConstraintsPacker.pack.
         */
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
            require(maxHeight >= minHeight) {
                "maxHeight($maxHeight) must be >= than minHeight($minHeight)"
            }
            require(minWidth >= 0 && minHeight >= 0) {
                "minWidth($minWidth) and minHeight($minHeight) must be >= 0"
            }
            return ConstraintsPacker.pack(minWidth, maxWidth, minHeight, maxHeight)
        }

        /**
         * Builds constraints with both minimums at 0. minWidth is taken as the maximum width and
         * minHeight as the maximum height, while maxHeight is a mask: bit 2 makes the width
         * unbounded and bit 8 makes the height unbounded. For (100, 200, 0) the result is width
         * 0..100 and height 0..200. Mask 10 gives Int.MAX_VALUE for both, and a negative maximum
         * fails in createConstraints.
         */
        @JvmStatic
        fun createConstraintsWithDefaults(minWidth: Int, minHeight: Int, maxHeight: Int): Long {
            return createConstraints(
                minWidth = 0,
                maxWidth = if ((maxHeight and 2) != 0) Int.MAX_VALUE else minWidth,
                minHeight = 0,
                maxHeight = if ((maxHeight and 8) != 0) Int.MAX_VALUE else minHeight,
            )
        }

        // Compiled form of the song creation screen; the composer is passed in explicitly.
        @JvmStatic
        fun CreateSongScreen(
            homeViewModel: CreateViewModel?,
            onSongCreated: Function1<*, *>,
            showPaywallScreen: Function0<*>,
            modifier: Composer,
            number: Int,
            number2: Int,
        ) {
            // number carries the caller's changed flags and number2 the default mask. Bit 1 of
            // number2 asks for a view model from LocalViewModelStoreOwner, while bits 2 and 4 mark
            // onSongCreated and showPaywallScreen as fixed. The body reads view model flows as
            // state, keeps field text in local state, and picks the loading, notice or form view.
            // It also runs song creation when the create trigger is set. Every start call below
            // has a matching end, and that balance lets the composer match this call's slots on
            // the next pass.
            val composer8 = modifier as ComposerImpl
            composer8.startRestartGroup(1622062235)
            val defaultViewModel = number2 and 1
            // Each parameter owns a 3-bit slot in dirty: 2 means unchanged and 4 means changed. A
            // slot the caller already set in number is kept, and a defaulted view model puts 2
            // into slot 0.
            var dirty = if (defaultViewModel != 0) number or 2 else number
            if ((number2 and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((number and 0x70) == 0) {
                dirty = dirty or (if (composer8.changedInstance(onSongCreated)) 32 else 16)
            }
            if ((number2 and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((number and 0x380) == 0) {
                dirty = dirty or (if (composer8.changedInstance(showPaywallScreen)) 256 else 128)
            }
            val viewModel: CreateViewModel?
            if (defaultViewModel == 1 && (dirty and 0x2db) == 146 && composer8.isSkipping()) {
                composer8.skipToGroupEnd()
                viewModel = homeViewModel
            } else {
                composer8.startDefaults()
                // Bit 1 of number means the caller has already resolved defaults. Unless the
                // composer reports them invalid, the passed view model is used as it is.
                if ((number and 1) != 0 && !composer8.isDefaultsInvalid()) {
                    composer8.skipToGroupEnd()
                    viewModel = homeViewModel
                } else if (defaultViewModel != 0) {
                    val factory = CreateViewModel.factory
                    composer8.startReplaceableGroup(1729797275)
                    // A missing owner throws IllegalStateException. The creation extras come from
                    // the owner's default factory when it has one, and from
                    // EmptyCreationExtras.instance otherwise.
                    val owner = LocalViewModelStoreOwner.current(composer8)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras =
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.instance
                    val created = ViewModels.viewModel(CreateViewModel::class, owner, factory, extras, composer8)
                    composer8.endGroup(false)
                    viewModel = created as CreateViewModel
                } else {
                    viewModel = homeViewModel
                }
                composer8.endDefaults()
                // From here on the view model must be non-null: a caller that passes null without
                // setting bit 1 of number2 gets a NullPointerException.
                val screenViewModel = viewModel!!
                val context8 = composer8.consume(LocalContexts.localContext) as Context
                // isPaywallVisible holds the login response and outputExceptionFlow holds the
                // showNotice value. Reading their value below ties this restart scope to both.
                val isPaywallVisible = Widgets.collectAsState(screenViewModel.loginResponse, composer8)
                val outputExceptionFlow = Widgets.collectAsState(screenViewModel.showNotice, composer8)
                // Keyed on Unit, InitialLoadEffect is launched once when the screen enters
                // composition. The effect that follows is relaunched whenever the login response
                // value changes.
                ComposerSupport.launchedEffect(composer8, Unit, InitialLoadEffect(screenViewModel, context8, null))
                ComposerSupport.launchedEffect(
                    composer8,
                    isPaywallVisible.value as LoginResponse?,
                    LoginChangeEffect(isPaywallVisible, screenViewModel, null),
                )
                val isModelProc = Widgets.collectAsState(screenViewModel.songs, composer8)
                // isTextFieldFocusedMut holds the lyrics text: it is created from
                // CreateLambdas.lyricsInit, read as a String and passed as the lyrics value. The
                // title, style and instrumental states below are built the same way.
                val isTextFieldFocusedMut =
                    CommonUi.rememberSaveable(arrayOf<Any>(), null, CreateLambdas.lyricsInit, composer8, 6)
                        as MutableState<Any?>
                val flowOfList = Widgets.collectAsState(screenViewModel.isLoading, composer8)
                // The error reactions run in their own restart scope, which is passed 72 as its
                // changed flags.
                ShowErrorEffects(screenViewModel, context8, composer8, 72)
                // Relaunched whenever the view model's lyrics value changes, and given the local
                // lyrics state along with the view model. Title and style below use the same keyed
                // effect with their own states.
                ComposerSupport.launchedEffect(
                    composer8,
                    screenViewModel.lyrics.value as String?,
                    LyricsSyncEffect(screenViewModel, isTextFieldFocusedMut, null),
                )
                val titleInputMut =
                    CommonUi.rememberSaveable(arrayOf<Any>(), null, CreateLambdas.titleInit, composer8, 6)
                        as MutableState<Any?>
                ComposerSupport.launchedEffect(
                    composer8,
                    screenViewModel.title.value as String?,
                    TitleSyncEffect(screenViewModel, titleInputMut, null),
                )
                val styleInputMut =
                    CommonUi.rememberSaveable(arrayOf<Any>(), null, CreateLambdas.styleInit, composer8, 6)
                        as MutableState<Any?>
                ComposerSupport.launchedEffect(
                    composer8,
                    screenViewModel.style.value as String?,
                    StyleSyncEffect(screenViewModel, styleInputMut, null),
                )
                val isWebViewVisibleMut =
                    CommonUi.rememberSaveable(arrayOf<Any>(), null, CreateLambdas.instrumentalInit, composer8, 6)
                        as MutableState<Any?>
                // creditsText is null when no subscription response has arrived or when it carries
                // no data. validateInputsAndToast then receives a null duration and does not block
                // creation on credits.
                val subscriptionResponse =
                    Widgets.collectAsState(screenViewModel.subscription, composer8).value as SubscriptionResponse?
                val creditsText = subscriptionResponse?.data?.credits
                val scrollState = Scrolls.rememberScrollState(composer8)
                // Five remembered values are created in a fixed order: dialog visibility
                // (isSubscribedMut), the create trigger (isSubscriberCheckedMut), and focus
                // requesters for lyrics, style and title. Slots.empty marks the first pass, and
                // later passes read each stored object back by position, so reordering these
                // blocks would swap their contents.
                composer8.startReplaceableGroup(-492369756)
                var rememberedAppCheckTokenResult = composer8.rememberedValue()
                val empty = Slots.empty
                val structural = MutationPolicy.structural
                if (rememberedAppCheckTokenResult === empty) {
                    rememberedAppCheckTokenResult = ComposerSupport.mutableStateOf(false, structural)
                    composer8.updateRememberedValue(rememberedAppCheckTokenResult)
                }
                composer8.endGroup(false)
                val isSubscribedMut = rememberedAppCheckTokenResult as MutableState<Any?>
                composer8.startReplaceableGroup(-492369756)
                var rememberedCreateTrigger = composer8.rememberedValue()
                if (rememberedCreateTrigger === empty) {
                    rememberedCreateTrigger = ComposerSupport.mutableStateOf(false, structural)
                    composer8.updateRememberedValue(rememberedCreateTrigger)
                }
                composer8.endGroup(false)
                val isSubscriberCheckedMut = rememberedCreateTrigger as MutableState<Any?>
                composer8.startReplaceableGroup(-492369756)
                var rememberedLyricsFocus = composer8.rememberedValue()
                if (rememberedLyricsFocus === empty) {
                    rememberedLyricsFocus = FocusRequester()
                    composer8.updateRememberedValue(rememberedLyricsFocus)
                }
                composer8.endGroup(false)
                val lyricsFocusRequester = rememberedLyricsFocus as FocusRequester
                composer8.startReplaceableGroup(-492369756)
                var rememberedStyleFocus = composer8.rememberedValue()
                if (rememberedStyleFocus === empty) {
                    rememberedStyleFocus = FocusRequester()
                    composer8.updateRememberedValue(rememberedStyleFocus)
                }
                composer8.endGroup(false)
                val styleFocusRequester = rememberedStyleFocus as FocusRequester
                composer8.startReplaceableGroup(-492369756)
                var rememberedTitleFocus = composer8.rememberedValue()
                if (rememberedTitleFocus === empty) {
                    rememberedTitleFocus = FocusRequester()
                    composer8.updateRememberedValue(rememberedTitleFocus)
                }
                composer8.endGroup(false)
                val titleFocusRequester = rememberedTitleFocus as FocusRequester
                // Anything but an explicit false, null included, shows the loading view. The form
                // or the notice is chosen only after isLoading has emitted false.
                val loading = flowOfList.value as Boolean?
                if (loading == false) {
                    composer8.startReplaceableGroup(90334347)
                    // Likewise, only a false showNotice shows the form; true or null shows the
                    // maintenance notice with a retry button.
                    if (outputExceptionFlow.value as Boolean? == false) {
                        composer8.startReplaceableGroup(90334395)
                        val modifierEmpty = Modifiers.empty
                        val fillMaxSize = d_2.c
                        // The box content is made vertically scrollable with scrollState, and
                        // keepFocusedVisible receives that same scroll state.
                        val boxModifier = LayoutUtil.keepFocusedVisible(
                            Scrolls.verticalScroll(fillMaxSize, scrollState),
                            scrollState,
                            composer8,
                        )
                        composer8.startReplaceableGroup(733328855)
                        val boxPolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignments.topStart, false, composer8)
                        composer8.startReplaceableGroup(-1323940314)
                        val boxKeyHash = composer8.compoundKeyHash
                        val boxLocals = composer8.currentCompositionLocalMap()
                        val constructor = ComposeUiNodes.constructor
                        val boxContent = LayoutMaterializer.materializerOf(boxModifier)
                        // The applier check is done once and reused for the column below. A wrong
                        // applier is reported through invalidApplier and then throws.
                        val validApplier = composer8.applier is Applier<*>
                        if (!validApplier) {
                            ComposerSupport.invalidApplier()
                            throw NullPointerException()
                        }
                        // On the first pass (inserting) a new layout node is created, and later
                        // passes reuse the existing one. The measure policy and composition locals
                        // are then applied to it.
                        composer8.startReusableNode()
                        if (composer8.inserting) {
                            composer8.createNode(constructor)
                        } else {
                            composer8.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNodes.setMeasurePolicy
                        ComposerSupport.updateNode(composer8, boxPolicy, setMeasurePolicy)
                        val setLocals = ComposeUiNodes.setCompositionLocalMap
                        ComposerSupport.updateNode(composer8, boxLocals, setLocals)
                        val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                        // The key hash is written only when inserting or when the stored hash
                        // differs, so recompositions with an unchanged hash skip the setter.
                        if (composer8.inserting || composer8.rememberedValue() != boxKeyHash) {
                            GroupOutlines.updateKeyHash(boxKeyHash, composer8, boxKeyHash, setKeyHash)
                        }
                        GroupOutlines.materialize(0, boxContent, SkippableUpdater(composer8), composer8, 2058660585)
                        val spacing16 = 16f
                        val spacing8 = 8f
                        val columnModifier = a_2.l(fillMaxSize, spacing16, spacing16, spacing16, spacing8)
                        composer8.startReplaceableGroup(-483455358)
                        val columnPolicy =
                            ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer8)
                        composer8.startReplaceableGroup(-1323940314)
                        val columnKeyHash = composer8.compoundKeyHash
                        val columnLocals = composer8.currentCompositionLocalMap()
                        val columnContent = LayoutMaterializer.materializerOf(columnModifier)
                        if (!validApplier) {
                            ComposerSupport.invalidApplier()
                            throw NullPointerException()
                        }
                        composer8.startReusableNode()
                        if (composer8.inserting) {
                            composer8.createNode(constructor)
                        } else {
                            composer8.useNode()
                        }
                        ComposerSupport.updateNode(composer8, columnPolicy, setMeasurePolicy)
                        ComposerSupport.updateNode(composer8, columnLocals, setLocals)
                        if (composer8.inserting || composer8.rememberedValue() != columnKeyHash) {
                            GroupOutlines.updateKeyHash(columnKeyHash, composer8, columnKeyHash, setKeyHash)
                        }
                        GroupOutlines.materialize(0, columnContent, SkippableUpdater(composer8), composer8, 2058660585)
                        val lyricsLabel = CommonUi.stringResource(composer8, R.string.lyrics_header)
                        LayoutUtil.sectionTitle(
                            432, 0, composer8, a_2.k(modifierEmpty, 0f, spacing8, 1), lyricsLabel,
                            CreateLambdas.lyricsIcon,
                        )
                        val lyricsHint = CommonUi.stringResource(composer8, R.string.lyrics_hint)
                        val fillMaxWidth = d_2.a
                        val lyricsModifier = d_2.f(fillMaxWidth, 200f, 0f, 2)
                        val lyricsValue = isTextFieldFocusedMut.value as String
                        // Remembered with styleFocusRequester as the key, so the action is rebuilt
                        // only when that requester changes. The lyrics field's next action gets
                        // the style requester, and the style field's next action gets the title
                        // requester, which chains the fields as lyrics, style, title.
                        composer8.startReplaceableGroup(1157296644)
                        val styleFocusChanged = composer8.changed(styleFocusRequester)
                        var lyricsNextAction = composer8.rememberedValue()
                        if (styleFocusChanged || lyricsNextAction === empty) {
                            lyricsNextAction = FocusNextAction(styleFocusRequester, 0)
                            composer8.updateRememberedValue(lyricsNextAction)
                        }
                        composer8.endGroup(false)
                        val lyricsKeyboard = KeyboardActions(null, lyricsNextAction as Function1<*, *>, 59)
                        // Mask 12 sets bits 4 and 8, so SongInputField replaces the false and 0f
                        // given here with its defaults true and 100f, while the label is kept. The
                        // style field below uses the same mask.
                        SongInputField(
                            lyricsModifier, lyricsHint, false, 0f, lyricsValue,
                            CommonUi.stringResource(composer8, R.string.fetch_lyrics), FieldButtonAction(screenViewModel, 0), 6,
                            lyricsKeyboard, lyricsFocusRequester,
                            TextChangeAction(screenViewModel, isTextFieldFocusedMut, 1), composer8, 817889286, 0, 12,
                        )
                        // The instrumental switch state. The setter action is rebuilt only when
                        // the state object changes.
                        val isInstrumental = isWebViewVisibleMut.value as Boolean
                        composer8.startReplaceableGroup(1157296644)
                        val toggleChanged = composer8.changed(isWebViewVisibleMut)
                        var toggleAction = composer8.rememberedValue()
                        if (toggleChanged || toggleAction === empty) {
                            toggleAction = BooleanStateSetter(isWebViewVisibleMut, 5)
                            composer8.updateRememberedValue(toggleAction)
                        }
                        composer8.endGroup(false)
                        val toggleModifier = a_2.k(modifierEmpty, 0f, spacing8, 1)
                        Controls.toggle(
                            isInstrumental, toggleAction as Function1<*, *>, d_2.f(toggleModifier, 30f, 0f, 2),
                            composer8, 384, 0,
                        )
                        Texts.text(
                            CommonUi.stringResource(composer8, R.string.instrumental), a_2.i(modifierEmpty, 4f), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 48, 0, 131068,
                        )
                        val styleLabel = CommonUi.stringResource(composer8, R.string.style_header)
                        LayoutUtil.sectionTitle(
                            432, 0, composer8, a_2.k(modifierEmpty, 0f, spacing8, 1), styleLabel,
                            CreateLambdas.styleIcon,
                        )
                        val styleHint = CommonUi.stringResource(composer8, R.string.style_hint)
                        val styleModifier = d_2.f(fillMaxWidth, 120f, 0f, 2)
                        val styleValue = styleInputMut.value as String
                        val styleEmptyText = CommonUi.stringResource(composer8, R.string.random_style)
                        composer8.startReplaceableGroup(1157296644)
                        val titleFocusChanged = composer8.changed(titleFocusRequester)
                        var styleNextAction = composer8.rememberedValue()
                        if (titleFocusChanged || styleNextAction === empty) {
                            styleNextAction = FocusNextAction(titleFocusRequester, 1)
                            composer8.updateRememberedValue(styleNextAction)
                        }
                        composer8.endGroup(false)
                        val styleKeyboard = KeyboardActions(null, styleNextAction as Function1<*, *>, 59)
                        SongInputField(
                            styleModifier, styleHint, false, 0f, styleValue, styleEmptyText,
                            FieldButtonAction(screenViewModel, 1), 6, styleKeyboard, styleFocusRequester,
                            TextChangeAction(screenViewModel, styleInputMut, 2), composer8, 817889286, 0, 12,
                        )
                        val titleLabel = CommonUi.stringResource(composer8, R.string.title_header)
                        LayoutUtil.sectionTitle(
                            432, 0, composer8, a_2.k(modifierEmpty, 0f, spacing8, 1), titleLabel,
                            CreateLambdas.titleIcon,
                        )
                        val titleHeight = 60f
                        val titleModifier = d_2.f(fillMaxWidth, titleHeight, 0f, 2)
                        val titleValue = titleInputMut.value as String
                        // The title field's keyboard submit and the create button get the same
                        // nine arguments. Both therefore see the same inputs, credit text, paywall
                        // callback, trigger state and dialog state.
                        val submitAction = SubmitKeyboardAction(
                            screenViewModel, context8, creditsText, showPaywallScreen, isSubscriberCheckedMut,
                            isTextFieldFocusedMut, styleInputMut, titleInputMut, isSubscribedMut,
                        )
                        val titleKeyboard = KeyboardActions(submitAction, null, 62)
                        // Mask 2 defaults only the label, so the null becomes "" while false and
                        // 60f are used as given. The empty string and CreateLambdas.noAction fill
                        // emptyInputText and onButtonClick.
                        SongInputField(
                            titleModifier, null, false, titleHeight, titleValue, "", CreateLambdas.noAction, 7,
                            titleKeyboard, titleFocusRequester, TextChangeAction(screenViewModel, titleInputMut, 0),
                            composer8, 819662214, 0, 2,
                        )
                        Controls.timedButton(
                            null,
                            CommonUi.stringResource(composer8, R.string.create_button),
                            CreateClickAction(
                                screenViewModel, context8, creditsText, showPaywallScreen, isSubscriberCheckedMut,
                                isTextFieldFocusedMut, styleInputMut, titleInputMut, isSubscribedMut,
                            ),
                            30000L,
                            composer8,
                            3072,
                            1,
                        )
                        // Closes the node groups for the column and then the box, innermost first,
                        // and then the replaceable group of the form branch. Every start above
                        // needs its end here, or the composer's group stack is left unbalanced.
                        GroupOutlines.endGroups(composer8, false, true, false, false)
                        GroupOutlines.endGroups(composer8, false, true, false, false)
                        composer8.endGroup(false)
                    } else {
                        composer8.startReplaceableGroup(90341131)
                        val noticeTitle = CommonUi.stringResource(composer8, R.string.maintenance_title)
                        val noticeText = CommonUi.stringResource(composer8, R.string.maintenance_message)
                        val noticeButton = CommonUi.stringResource(composer8, R.string.retry)
                        val retryAction = RetryAction(24, screenViewModel, context8)
                        val noticeIcon = Controls.painterResource(composer8, R.drawable.ic_notice)
                        InfoHeader(noticeTitle, noticeText, noticeButton, retryAction, 0L, noticeIcon, composer8, 262144, 16)
                        composer8.endGroup(false)
                    }
                    composer8.endGroup(false)
                } else {
                    composer8.startReplaceableGroup(90341636)
                    LoadingUi.loading(CommonUi.stringResource(composer8, R.string.loading_message), composer8, 0, 0)
                    composer8.endGroup(false)
                }
                composer8.startReplaceableGroup(90341761)
                // The confirmation dialog shows while isSubscribedMut is true. Its checked state
                // is remembered inside this conditional group, so it is dropped when the dialog
                // hides and starts at false the next time the dialog opens.
                if (isSubscribedMut.value as Boolean) {
                    composer8.startReplaceableGroup(-492369756)
                    var rememberedDialogState = composer8.rememberedValue()
                    if (rememberedDialogState === empty) {
                        rememberedDialogState = ComposerSupport.mutableStateOf(false, structural)
                        composer8.updateRememberedValue(rememberedDialogState)
                    }
                    composer8.endGroup(false)
                    val dialogStateMut = rememberedDialogState as MutableState<Any?>
                    val dialogChecked = dialogStateMut.component1() as Boolean
                    val setDialogChecked = dialogStateMut.component2()
                    composer8.startReplaceableGroup(1157296644)
                    // The dismiss action is rebuilt only when the isSubscribedMut state object
                    // changes. The dialog content receives both the dialog state and the trigger
                    // state.
                    val dismissChanged = composer8.changed(isSubscribedMut)
                    var dismissAction = composer8.rememberedValue()
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = StateDismissAction(isSubscribedMut, 4)
                        composer8.updateRememberedValue(dismissAction)
                    }
                    composer8.endGroup(false)
                    CommonUi.confirmDialog(
                        dismissAction as Function0<*>,
                        DialogContent(screenViewModel, isSubscribedMut, isSubscriberCheckedMut, 26),
                        dialogChecked,
                        setDialogChecked,
                        null,
                        null,
                        composer8,
                        0,
                        48,
                    )
                }
                composer8.endGroup(false)
                // Creation is driven from composition. When the trigger state is true, the inputs
                // are validated, a CreateSongTask is launched in viewModelScope, and the trigger
                // is reset at once. The reset happens whether validation passes or not, so each
                // trigger leads to at most one launch.
                if (isSubscriberCheckedMut.value as Boolean) {
                    val lyricsText = isTextFieldFocusedMut.value as String
                    val styleText = styleInputMut.value as String
                    val titleText = titleInputMut.value as String
                    val instrumental = isWebViewVisibleMut.value as Boolean
                    // Credits are parsed with toIntOrNull, so a missing or non-numeric credit
                    // string becomes null and passes, while "0" stops creation and opens the
                    // paywall.
                    if (validateInputsAndToast(
                            lyricsText, styleText, titleText, context8, creditsText?.toIntOrNull(), showPaywallScreen,
                        )) {
                        // CreateBody takes title, lyrics, style and then the instrumental flag, an
                        // order different from the validation call above.
                        val body = CreateBody(titleText, lyricsText, styleText, instrumental)
                        screenViewModel.viewModelScope.launch(
                            block = CreateSongTask(screenViewModel, body, null) as suspend CoroutineScope.() -> Unit,
                        )
                    }
                    isSubscriberCheckedMut.value = false
                }
                // SongsCreatedEffect receives onSongCreated, the view model and the songs state,
                // and is relaunched whenever the list value changes.
                ComposerSupport.launchedEffect(
                    composer8,
                    isModelProc.value as List<*>?,
                    SongsCreatedEffect(onSongCreated, screenViewModel, isModelProc, null),
                )
            }
            // endRestartGroup returns a scope only when this pass read state that can invalidate
            // it. The block then calls the screen again with the resolved view model and the
            // original masks.
            val scope = composer8.endRestartGroup()
            if (scope != null) {
                scope.block = CreateScreenRestart(viewModel, onSongCreated, showPaywallScreen, number, number2)
            }
        }

        @JvmStatic
        fun SongInputField(
            modifier: Modifier?,
            label: String?,
            focusManager: Boolean,
            isTextFieldFocused: Float,
            value: String,
            emptyInputText: String,
            onButtonClick: Function0<*>,
            style: Int,
            keyboardActions: KeyboardActions,
            focusRequester: FocusRequester,
            onTextChange: Function1<*, *>,
            modifier2: Composer,
            number: Int,
            number2: Int,
            number3: Int,
        ) {
            // Draws one card holding a text input and its button. number and number2 carry changed
            // flags, and number3 is the defaults mask: bit 1 modifier, 2 label, 4 enabled, 8
            // height, with higher bits marking the remaining arguments as fixed. Ten parameters
            // fill ten 3-bit slots of dirty, up to bit 29, and onTextChange takes slot 0 of
            // dirty1.
            val composer3 = modifier2 as ComposerImpl
            composer3.startRestartGroup(-723346535)
            val defaultModifier = number3 and 1
            var dirty: Int
            var modifier3: Modifier?
            if (defaultModifier != 0) {
                dirty = number or 6
                modifier3 = modifier
            } else if ((number and 0xe) == 0) {
                modifier3 = modifier
                dirty = (if (composer3.changed(modifier)) 4 else 2) or number
            } else {
                modifier3 = modifier
                dirty = number
            }
            val defaultLabel = number3 and 2
            if (defaultLabel != 0) {
                dirty = dirty or 0x30
            } else if ((number and 0x70) == 0) {
                dirty = dirty or (if (composer3.changed(label)) 32 else 16)
            }
            val defaultEnabled = number3 and 4
            if (defaultEnabled != 0) {
                dirty = dirty or 0x180
            } else if ((number and 0x380) == 0) {
                dirty = dirty or (if (composer3.changedBoolean(focusManager)) 256 else 128)
            }
            val defaultHeight = number3 and 8
            if (defaultHeight != 0) {
                dirty = dirty or 0xc00
            } else if ((number and 0x1c00) == 0) {
                dirty = dirty or (if (composer3.changedFloat(isTextFieldFocused)) 2048 else 1024)
            }
            if ((number3 and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((number and 0xe000) == 0) {
                dirty = dirty or (if (composer3.changed(value)) 16384 else 8192)
            }
            if ((number3 and 0x20) != 0) {
                dirty = dirty or 196608
            } else if ((number and 0x70000) == 0) {
                dirty = dirty or (if (composer3.changed(emptyInputText)) 131072 else 65536)
            }
            if ((number3 and 0x40) != 0) {
                dirty = dirty or 1572864
            } else if ((number and 0x380000) == 0) {
                dirty = dirty or (if (composer3.changedInstance(onButtonClick)) 1048576 else 524288)
            }
            if ((number3 and 0x80) != 0) {
                dirty = dirty or 0xc00000
            } else if ((0x1c00000 and number) == 0) {
                dirty = dirty or (if (composer3.changedInt(style)) 8388608 else 4194304)
            }
            if ((number3 and 0x100) != 0) {
                dirty = dirty or 100663296
            } else if ((0xe000000 and number) == 0) {
                dirty = dirty or (if (composer3.changed(keyboardActions)) 67108864 else 33554432)
            }
            if ((number3 and 0x200) != 0) {
                dirty = dirty or 805306368
            } else if ((0x70000000 and number) == 0) {
                dirty = dirty or (if (composer3.changed(focusRequester)) 536870912 else 268435456)
            }
            val dirty1 =
                if ((number3 and 0x400) != 0) {
                    number2 or 6
                } else if ((number2 and 0xe) == 0) {
                    number2 or (if (composer3.changedInstance(onTextChange)) 4 else 2)
                } else {
                    number2
                }
            val label2: String?
            var enabled = focusManager
            var width = isTextFieldFocused
            // Skipping needs 306783378, which is 2 in each of the ten slots, that is 2 × (1 + 8 +
            // 64 + … + 8^9). It also needs 2 in the onTextChange slot and a composer in skip mode,
            // so any changed argument makes the body run.
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && composer3.isSkipping()) {
                composer3.skipToGroupEnd()
                label2 = label
            } else {
                // Defaults resolve to an empty modifier, an "" label, enabled true and width 100f.
                // In the skip branch the raw arguments are kept instead, and those are what the
                // restart block receives.
                if (defaultModifier != 0) {
                    modifier3 = Modifiers.empty
                }
                label2 =
                    if (defaultLabel != 0) {
                        ""
                    } else {
                        label
                    }
                if (defaultEnabled != 0) {
                    enabled = true
                }
                if (defaultHeight != 0) {
                    width = 100f
                }
                // The card uses a 16f corner radius and 4f elevation. The resolved modifier must
                // be non-null, because !! throws otherwise. The content lambda receives every
                // argument plus both dirty words.
                val shape = RoundedShapes.of(16f)
                val elevation = Surfaces.cardElevation(4f, composer3)
                Surfaces.card(
                    d_2.d(modifier3!!.then(d_2.a), width),
                    shape,
                    null,
                    elevation,
                    null,
                    ComposableLambdas.composableLambda(
                        composer3,
                        -1294478489,
                        InputFieldContent(
                            value, onTextChange, dirty1, focusRequester, style, keyboardActions, emptyInputText,
                            dirty, enabled, onButtonClick, label2,
                        ),
                    ),
                    composer3,
                    196608,
                    20,
                )
            }
            val scope = composer3.endRestartGroup()
            if (scope != null) {
                scope.block = InputFieldRestart(
                    modifier3, label2, enabled, width, value, emptyInputText, onButtonClick, style,
                    keyboardActions, focusRequester, onTextChange, number, number2, number3,
                )
            }
        }

        @JvmStatic
        fun BoxWithContent(
            modifier: Modifier?,
            onConstraintsChange: Function2<*, *, *>,
            modifier2: Composer,
            number: Int,
            number2: Int,
        ) {
            // Emits one layout node measured by ContentMeasurePolicy.instance with the given
            // modifier, then invokes onConstraintsChange as its content. Bit 1 of number2 defaults
            // the modifier to Modifiers.empty, and bit 2 marks the lambda as fixed.
            val composer4 = modifier2 as ComposerImpl
            composer4.startRestartGroup(-2105228848)
            val defaultModifier = number2 and 1
            var dirty =
                if (defaultModifier != 0) {
                    number or 6
                } else if ((number and 0xe) == 0) {
                    (if (composer4.changed(modifier)) 4 else 2) or number
                } else {
                    number
                }
            if ((number2 and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((number and 0x70) == 0) {
                dirty = dirty or (if (composer4.changedInstance(onConstraintsChange)) 32 else 16)
            }
            var modifier3 = modifier
            // 0x5b keeps the low two bits of the first two slots and bit 6; 18 is 2 + 16, the
            // unchanged value in both slots.
            if ((dirty and 0x5b) == 18 && composer4.isSkipping()) {
                composer4.skipToGroupEnd()
            } else {
                if (defaultModifier != 0) {
                    modifier3 = Modifiers.empty
                }
                val measurePolicy = ContentMeasurePolicy.instance
                composer4.startReplaceableGroup(-1323940314)
                val keyHash = composer4.compoundKeyHash
                val locals = composer4.currentCompositionLocalMap()
                val constructor = ComposeUiNodes.constructor
                val content = LayoutMaterializer.materializerOf(modifier3)
                // Only bits 1 to 3 of this value survive the shr 9 and the mask applied at the
                // content call. Those bits equal (dirty shr 3) and 0xe, the lambda's own changed
                // bits. With dirty 18 the content call receives 2, and the 6 and 0x180 parts drop
                // out.
                val contentChanged =
                    (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 9) and 0x1c00) or 6
                if (composer4.applier !is Applier<*>) {
                    ComposerSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer4.startReusableNode()
                if (composer4.inserting) {
                    composer4.createNode(constructor)
                } else {
                    composer4.useNode()
                }
                ComposerSupport.updateNode(composer4, measurePolicy, ComposeUiNodes.setMeasurePolicy)
                ComposerSupport.updateNode(composer4, locals, ComposeUiNodes.setCompositionLocalMap)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                if (composer4.inserting || composer4.rememberedValue() != keyHash) {
                    GroupOutlines.updateKeyHash(keyHash, composer4, keyHash, setKeyHash)
                }
                GroupOutlines.materialize(0, content, SkippableUpdater(composer4), composer4, 2058660585)
                ContentGlue.invokeContent((contentChanged shr 9) and 0xe, onConstraintsChange, composer4, false, true)
                composer4.endGroup(false)
            }
            val scope = composer4.endRestartGroup()
            if (scope != null) {
                scope.block = ContentLayoutRestart(modifier3, onConstraintsChange, number, number2, 0)
            }
        }

        @JvmStatic
        fun ShowErrorEffects(homeViewModel6: CreateViewModel, context7: Context, modifier7: Composer, number7: Int) {
            // Collects seven error flows from the view model and ties one keyed effect to each
            // current value, passing the State and the context. There is no skip check, so every
            // pass through this scope reads all seven values again. An effect is relaunched only
            // when its key changes by equals.
            val composer7 = modifier7 as ComposerImpl
            composer7.startRestartGroup(-749857586)
            val errorWsMovieUrlFlow = Widgets.collectAsState(homeViewModel6.movieUrlError, composer7)
            val errorWsweMediaIdFlow = Widgets.collectAsState(homeViewModel6.mediaIdError, composer7)
            val errorWsCreateSongFlow = Widgets.collectAsState(homeViewModel6.createSongError, composer7)
            val errorSubscriptionDataFlow = Widgets.collectAsState(homeViewModel6.subscriptionError, composer7)
            val errorEventPushFlow = Widgets.collectAsState(homeViewModel6.eventPushError, composer7)
            val errorPaywallFlow = Widgets.collectAsState(homeViewModel6.paywallError, composer7)
            val errorPaywallRenderingFlow = Widgets.collectAsState(homeViewModel6.paywallRenderingMessage, composer7)
            // The six Exception effects and the String effect for paywall rendering follow the
            // same pattern. A null value is also a valid key, so each effect is launched even
            // while its flow holds null.
            ComposerSupport.launchedEffect(
                composer7,
                errorPaywallFlow.value as Exception?,
                PaywallErrorEffect(errorPaywallFlow, context7, null),
            )
            ComposerSupport.launchedEffect(
                composer7,
                errorEventPushFlow.value as Exception?,
                EventPushErrorEffect(errorEventPushFlow, context7, null),
            )
            ComposerSupport.launchedEffect(
                composer7,
                errorSubscriptionDataFlow.value as Exception?,
                SubscriptionErrorEffect(errorSubscriptionDataFlow, context7, null),
            )
            ComposerSupport.launchedEffect(
                composer7,
                errorWsCreateSongFlow.value as Exception?,
                CreateSongErrorEffect(errorWsCreateSongFlow, context7, null),
            )
            ComposerSupport.launchedEffect(
                composer7,
                errorWsweMediaIdFlow.value as Exception?,
                MediaIdErrorEffect(errorWsweMediaIdFlow, context7, null),
            )
            ComposerSupport.launchedEffect(
                composer7,
                errorWsMovieUrlFlow.value as Exception?,
                MovieUrlErrorEffect(errorWsMovieUrlFlow, context7, null),
            )
            ComposerSupport.launchedEffect(
                composer7,
                errorPaywallRenderingFlow.value as String?,
                PaywallRenderingEffect(errorPaywallRenderingFlow, context7, null),
            )
            val scope = composer7.endRestartGroup()
            if (scope != null) {
                scope.block = ErrorEffectsRestart(homeViewModel6, context7, number7, 20)
            }
        }

        @JvmStatic
        fun InfoHeader(
            title: String,
            subText: String,
            label: String?,
            onButtonClicked: Function0<*>,
            style: Long,
            imageIcon: Painter,
            modifier2: Composer,
            number: Int,
            number2: Int,
        ) {
            // Shows a centred column with a tinted icon, a bold headline title, body text and an
            // optional button. Bit 4 of number2 treats label as null and so drops the button. Bit
            // 16 replaces style with the theme's primary colour and clears that slot's flags
            // (0xe000) from dirty. CreateSongScreen passes 16, so the 0L it gives is never used
            // and its retry label keeps the button.
            val composer3 = modifier2 as ComposerImpl
            composer3.startRestartGroup(-549758652)
            val modifier3 =
                if ((number2 and 4) != 0) {
                    null
                } else {
                    label
                }
            var color = style
            val dirty: Int
            if ((number2 and 16) != 0) {
                color = (composer3.consume(ColorSchemes.localColorScheme) as ColorScheme).primary()
                dirty = number and 0xe000.inv()
            } else {
                dirty = number
            }
            val androidMainModifier = Modifiers.empty
            val fillMaxSize = d_2.c
            composer3.startReplaceableGroup(733328855)
            val boxPolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignments.topStart, false, composer3)
            composer3.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer3.compoundKeyHash
            val boxLocals = composer3.currentCompositionLocalMap()
            val constructor = ComposeUiNodes.constructor
            val boxContent = LayoutMaterializer.materializerOf(fillMaxSize)
            val validApplier = composer3.applier is Applier<*>
            if (!validApplier) {
                ComposerSupport.invalidApplier()
                throw NullPointerException()
            }
            composer3.startReusableNode()
            if (composer3.inserting) {
                composer3.createNode(constructor)
            } else {
                composer3.useNode()
            }
            val setMeasurePolicy = ComposeUiNodes.setMeasurePolicy
            ComposerSupport.updateNode(composer3, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodes.setCompositionLocalMap
            ComposerSupport.updateNode(composer3, boxLocals, setLocals)
            val setKeyHash = ComposeUiNodes.setCompositeKeyHash
            if (composer3.inserting || composer3.rememberedValue() != boxKeyHash) {
                GroupOutlines.updateKeyHash(boxKeyHash, composer3, boxKeyHash, setKeyHash)
            }
            GroupOutlines.materialize(0, boxContent, SkippableUpdater(composer3), composer3, 2058660585)
            val boxScope = b_2.a
            val columnAlignment = Alignments.centerHorizontally
            // The column is placed with Alignments.center through boxScope, and its children use
            // Alignments.centerHorizontally.
            val alignedModifier = boxScope.b(androidMainModifier, Alignments.center)
            val padding16 = 16f
            val columnModifier = a_2.i(alignedModifier, padding16)
            composer3.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, columnAlignment, composer3)
            composer3.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer3.compoundKeyHash
            val columnLocals = composer3.currentCompositionLocalMap()
            val columnContent = LayoutMaterializer.materializerOf(columnModifier)
            if (!validApplier) {
                ComposerSupport.invalidApplier()
                throw NullPointerException()
            }
            composer3.startReusableNode()
            if (composer3.inserting) {
                composer3.createNode(constructor)
            } else {
                composer3.useNode()
            }
            ComposerSupport.updateNode(composer3, columnPolicy, setMeasurePolicy)
            ComposerSupport.updateNode(composer3, columnLocals, setLocals)
            if (composer3.inserting || composer3.rememberedValue() != columnKeyHash) {
                GroupOutlines.updateKeyHash(columnKeyHash, composer3, columnKeyHash, setKeyHash)
            }
            GroupOutlines.materialize(0, columnContent, SkippableUpdater(composer3), composer3, 2058660585)
            // The icon is tinted through a BlendColorFilter built from color, so a defaulted call
            // draws it in the theme's primary colour.
            Widgets.image(
                imageIcon, null, d_2.j(androidMainModifier, 100f), null, null, 0f,
                BlendColorFilter(color, 5, NativeColorFilters.instance.create(color, 5)), composer3, 440, 56,
            )
            LayoutUtil.spacer(composer3, d_2.d(androidMainModifier, padding16))
            val typographyLocal = Typographies.localTypography
            val titleStyle = TextStyle.copyWith(
                (composer3.consume(typographyLocal) as Typography).headline, 0L, 0L, FontWeight.bold, 16777211,
            )
            // dirty and 0xe hands the title's changed flags to this text call, and (dirty shr 3)
            // and 0xe below hands over the subtitle's.
            Texts.text(
                title, null, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle,
                composer3, dirty and 0xe, 0, 65022,
            )
            LayoutUtil.spacer(composer3, d_2.d(androidMainModifier, padding16))
            val bodyStyle = (composer3.consume(typographyLocal) as Typography).body
            Texts.text(
                subText, null, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle,
                composer3, (dirty shr 3) and 0xe, 0, 65022,
            )
            LayoutUtil.spacer(composer3, d_2.d(androidMainModifier, 24f))
            composer3.startReplaceableGroup(-125357521)
            // The button exists only when a label was resolved. Its click wrapper is remembered
            // and rebuilt only when onButtonClicked changes.
            if (modifier3 != null) {
                composer3.startReplaceableGroup(1157296644)
                val clickChanged = composer3.changed(onButtonClicked)
                var clickAction = composer3.rememberedValue()
                if (clickChanged || clickAction === Slots.empty) {
                    clickAction = ButtonClick(onButtonClicked, 20)
                    composer3.updateRememberedValue(clickAction)
                }
                composer3.endGroup(false)
                Surfaces.button(
                    clickAction as Function0<*>,
                    a_2.k(d_2.a, 32f, 0f, 2),
                    false, null, null, null, null, null, null,
                    ComposableLambdas.composableLambda(composer3, 1369943325, ButtonText(modifier3, dirty, 3)),
                    composer3,
                    805306416,
                    508,
                )
            }
            // These close the column and then the box node groups opened above; the starts and
            // ends must keep matching in count.
            GroupOutlines.endGroups(composer3, false, false, true, false)
            GroupOutlines.endGroups(composer3, false, false, true, false)
            composer3.endGroup(false)
            // The restart block passes the resolved label and colour along with the original
            // masks.
            val scope = composer3.endRestartGroup()
            if (scope != null) {
                scope.block = InfoHeaderRestart(
                    title, subText, modifier3, onButtonClicked, color, imageIcon, number, number2,
                )
            }
        }

        @JvmStatic
        fun createParagraph(
            text: String,
            style: TextStyle,
            constraints: Long,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            spanStyles: List<*>?,
            maxLines: Int,
            defaults: Int,
        ): Paragraph {
            // Builds a platform paragraph. Bit 0x20 of defaults swaps spanStyles for an empty
            // list, and the placeholder list is always empty. maxLines and constraints go straight
            // to AndroidParagraph, with false in the third slot.
            val emptyStyles = emptyList<Any?>()
            val styles = if ((defaults and 0x20) != 0) emptyStyles else spanStyles
            return AndroidParagraph(
                ParagraphIntrinsics(text, style, styles, emptyStyles, fontFamilyResolver, density),
                maxLines,
                false,
                constraints,
            )
        }

        @JvmStatic
        fun computeVisibleIndices(
            itemsProvider: ItemProvider,
            state: PinnedItemList,
            mutableIntervalList: BeyondBoundsInfo,
        ): List<Int> {
            // Returns item indexes: pinned items outside the beyond-bounds range come first, then
            // every index in that range. With intervals 3..5 and 8..10, itemCount 9 and pinned
            // items at 1 and 4, the range is 3..8 and the result is [1, 3, 4, 5, 6, 7, 8]. The gap
            // between the intervals is filled, and 4 is not listed twice.
            val intervals = mutableIntervalList.intervals
            // With no intervals and no pinned items, the result is an empty list.
            if (intervals.isNotEmpty() || state.items.isNotEmpty()) {
                val visibleRange =
                    if (intervals.isNotEmpty()) {
                        if (intervals.isEmpty()) {
                            throw NoSuchElementException("MutableVector is empty.")
                        }
                        val starts = intervals.content
                        // The range runs from the smallest interval start to the largest end,
                        // capped at itemCount - 1, and a negative start throws
                        // IllegalArgumentException. With itemCount 0 the end is -1, so the range
                        // is empty.
                        var first = (starts[0] as Interval).start
                        val startCount = intervals.size
                        for (i in 0 until startCount) {
                            val start = (starts[i] as Interval).start
                            if (start < first) {
                                first = start
                            }
                        }
                        require(first >= 0) { "negative minIndex" }
                        if (intervals.isEmpty()) {
                            throw NoSuchElementException("MutableVector is empty.")
                        }
                        val ends = intervals.content
                        var last = (ends[0] as Interval).end
                        val endCount = intervals.size
                        for (i in 0 until endCount) {
                            val end = (ends[i] as Interval).end
                            if (end > last) {
                                last = end
                            }
                        }
                        IntRange(first, minOf(last, itemsProvider.itemCount() - 1))
                    } else {
                        IntRange.EMPTY
                    }

                val pinnedIndices = ArrayList<Int>()
                for (i in 0 until state.items.size) {
                    val item = state.get(i) as PinnedItem
                    val pinnedKey = item.key
                    // Each pinned item's current index is looked up by key through
                    // LayoutMath.findIndexByKey, with its stored index passed as the first
                    // argument.
                    val indexOfKey =
                        LayoutMath.findIndexByKey(
                            item.indexState.intValue(),
                            pinnedKey,
                            itemsProvider,
                        )
                    val isVisible = indexOfKey in visibleRange
                    val isValid =
                        indexOfKey >= 0 && indexOfKey < itemsProvider.itemCount()
                    // A pinned index is added only when it lies outside the range and inside 0
                    // until itemCount. With no intervals the range is IntRange.EMPTY, so every
                    // valid pin is returned.
                    if (!isVisible && isValid) {
                        pinnedIndices.add(indexOfKey)
                    }
                }
                // When first is greater than last, as with IntRange.EMPTY (1..0), this loop adds
                // nothing.
                for (i in visibleRange.first..visibleRange.last) {
                    pinnedIndices.add(i)
                }
                return pinnedIndices
            }
            else {
                return emptyList()
            }
        }

        @JvmStatic
        fun requireNonNegative(this_requireNonNegative: Long, this2: String) {
            // Throws IllegalArgumentException naming the value: -1 with "size" gives "size (-1)
            // must be >= 0", while 0 passes.
            require(this_requireNonNegative >= 0L) { "$this2 ($this_requireNonNegative) must be >= 0" }
        }

        @JvmStatic
        fun checkAppPermission(context3: Context, packageUri: String): Int {
            // Checks a runtime permission and then its app-op for this process. It returns 0 when
            // granted, -1 when checkPermission denies it or no package is found for the uid, and
            // -2 when the app-op is not allowed. A permission with no app-op counts as granted
            // once checkPermission passes.
            val pid = android.os.Process.myPid()
            // valueOfBoolean holds this process's uid.
            val valueOfBoolean = android.os.Process.myUid()
            var packageName: String? = context3.packageName
            var permissionResult = context3.checkPermission(packageUri, pid, valueOfBoolean)
            permissionResult = if (permissionResult == -1) {
                -1
            } else {
                // permissionToOp returns null when the permission has no app-op, and the function
                // then returns 0 at once.
                val opStr = AppOpsApi23.permissionToOp(packageUri) ?: return 0
                // A null context package name is replaced by the first package registered for the
                // uid; a null or empty list returns -1.
                if (packageName == null) {
                    val packagesForUid = context3.packageManager.getPackagesForUid(valueOfBoolean)
                    packageName =
                        if (packagesForUid != null && packagesForUid.isNotEmpty()) packagesForUid[0]
                        else return -1
                }
                // When the uid matches this process and the package name equals the context's, the
                // op is checked for Binder.getCallingUid() first. Only when that check is allowed
                // (0) is the op checked again for this uid under the context's op package name.
                // Otherwise noteProxyOpNoThrow decides.
                permissionResult =
                    if (
                        valueOfBoolean == android.os.Process.myUid() &&
                        Objects.equals(context3.packageName, packageName)
                    ) {
                        val appOpsManager = AppOpsApi29.getSystemService(context3)
                        val check =
                            AppOpsApi29.checkOpNoThrow(appOpsManager, opStr, Binder.getCallingUid(), packageName)
                        if (check == 0) {
                            AppOpsApi29.checkOpNoThrow(
                                appOpsManager,
                                opStr,
                                valueOfBoolean,
                                AppOpsApi29.getOpPackageName(context3),
                            )
                        } else {
                            check
                        }
                    } else {
                        AppOpsApi23.noteProxyOpNoThrow(
                            AppOpsApi23.getSystemService(context3, AppOpsManager::class.java),
                            opStr,
                            packageName,
                        )
                    }
                // Any non-zero app-op mode maps to -2.
                if (permissionResult != 0) -2 else 0
            }
            return permissionResult
        }

        @JvmStatic
        fun intersectConstraints(this_intersectConstraints: Long, aSize: Long): Long {
            // Clamps each bound of aSize into this_intersectConstraints. Width 50..200 against
            // 0..100 gives 50..100, and a disjoint 150..200 collapses to 100..100. coerceIn keeps
            // order, so a valid aSize yields min <= max and the checks in createConstraints pass.
            return createConstraints(
                minWidth =
                    LayoutUtil.coerceIn(
                        Constraints.minWidth(aSize),
                        Constraints.minWidth(this_intersectConstraints),
                        Constraints.maxWidth(this_intersectConstraints),
                    ),
                maxWidth =
                    LayoutUtil.coerceIn(
                        Constraints.maxWidth(aSize),
                        Constraints.minWidth(this_intersectConstraints),
                        Constraints.maxWidth(this_intersectConstraints),
                    ),
                minHeight =
                    LayoutUtil.coerceIn(
                        Constraints.minHeight(aSize),
                        Constraints.minHeight(this_intersectConstraints),
                        Constraints.maxHeight(this_intersectConstraints),
                    ),
                maxHeight =
                    LayoutUtil.coerceIn(
                        Constraints.maxHeight(aSize),
                        Constraints.minHeight(this_intersectConstraints),
                        Constraints.maxHeight(this_intersectConstraints),
                    ),
            )
        }

        /**
         * Clamps h into the height bounds: 150 against 0..100 gives 100, and -5 gives 0.
         */
        @JvmStatic
        fun coerceHeight(h: Int, this_coerceHeight: Long): Int {
            return LayoutUtil.coerceIn(h, Constraints.minHeight(this_coerceHeight), Constraints.maxHeight(this_coerceHeight))
        }

        /**
         * Clamps w into the width bounds in the same way. An unbounded maximum of Int.MAX_VALUE
         * lets any width at or above the minimum through.
         */
        @JvmStatic
        fun coerceWidth(w: Int, this_coerceWidth: Long): Int {
            return LayoutUtil.coerceIn(w, Constraints.minWidth(this_coerceWidth), Constraints.maxWidth(this_coerceWidth))
        }

        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            // An IntArray is widened element by element into a new LongArray. A LongArray is
            // returned as the same instance, and anything else, null included, yields null.
            return when (value) {
                is IntArray -> LongArray(value.size) { value[it].toLong() }
                is LongArray -> value
                else -> null
            }
        }

        @JvmStatic
        fun failure(exception: Throwable): Failure {
            // Wraps the exception in a Failure so that throwIfFailure can rethrow it later.
            return Failure(exception)
        }

        @JvmStatic
        fun createFontFamilyResolver(context2: Context): FontFamily.Resolver {
            val async = AndroidFontLoader(context2, 3)
            // On API 31 and newer the configuration's fontWeightAdjustment is passed to
            // FontWeightAdjustment; older versions use 0.
            val androidFontUtils =
                if (Build.VERSION.SDK_INT >= 31) {
                    context2.resources.configuration.fontWeightAdjustment
                } else {
                    0
                }
            val fontWeightAdjustmentModifier = FontWeightAdjustment(androidFontUtils)
            return FontFamilyResolverImpl(async, fontWeightAdjustmentModifier)
        }

        @JvmStatic
        fun deleteRecursively(this_deleteRecursively: FileSystem, fileOrDirectory: Path) {
            // Deletes everything under fileOrDirectory, depth first, but not fileOrDirectory
            // itself. A missing directory returns quietly. Each child directory is emptied by
            // recursion before it is deleted.
            val fileName =
                try {
                    this_deleteRecursively.list(fileOrDirectory)
                } catch (e: FileNotFoundException) {
                    return
                }
            var firstException: IOException? = null
            for (file in fileName) {
                try {
                    // FileNotFoundException is an IOException, so a child that vanishes between
                    // list and metadata is recorded like any other failure.
                    if (this_deleteRecursively.metadata(file).isDirectory) {
                        deleteRecursively(this_deleteRecursively, file)
                    }
                    this_deleteRecursively.delete(file)
                } catch (e: IOException) {
                    // A failure doesn't stop the loop: the first IOException is kept, later ones
                    // are dropped, and the first is thrown once every child has been tried.
                    firstException = firstException ?: e
                }
            }
            if (firstException != null) {
                throw firstException
            }
        }

        @JvmStatic
        fun unmarshallParcelable(byteArray: ByteArray, creator: Parcelable.Creator<*>): SafeParcelable {
            // checkNotNull throws NullPointerException for a null creator before any parcel is
            // obtained.
            Preconditions.checkNotNull(creator)
            val parcelObtained = Parcel.obtain()
            parcelObtained.unmarshall(byteArray, 0, byteArray.size)
            // unmarshall leaves the read position at the end of the data, so it is rewound to 0
            // before createFromParcel reads.
            parcelObtained.setDataPosition(0)
            // The created object must be a SafeParcelable, or the cast throws ClassCastException.
            val result = creator.createFromParcel(parcelObtained) as SafeParcelable
            // The parcel is returned to the pool once the object is built and must not be used
            // after recycle.
            parcelObtained.recycle()
            return result
        }

        @JvmStatic
        fun toEventBundles(list: ArrayList<*>): ArrayList<Bundle> {
            // Turns each UsageEvent into a Bundle that stores event_type as an Int and
            // event_timestamp as a Long, in list order. An element of any other type throws
            // ClassCastException.
            val events = ArrayList<Bundle>()
            list.forEach { event ->
                val analyticsEvent = event as UsageEvent
                val bundle = Bundle()
                bundle.putInt("event_type", analyticsEvent.type)
                bundle.putLong("event_timestamp", analyticsEvent.timestamp)
                events.add(bundle)
            }
            return events
        }
    }
}
