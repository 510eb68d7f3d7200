/*
 * Runs when invoked: it builds a fresh copy of itself and runs that copy, which reads the held
 * State's current value as an Exception and passes it with the held Context to
 * ModifierUtilsKt.showError.
 */
package app.composables;

import androidx.compose.runtime.State;

import kotlin.Unit;
import app.callavel.util.a_2;

import android.content.Context;

import e6.d_2;

import g6.i_2;

import n6.e_2;

import ui.ModifierUtilsKt;

import x6.E_2;

public final class ShowErrorCoroutine
extends i_2
implements e_2
{
    public final Context context;
    public final State deferred;

    public ShowErrorCoroutine(State deferred, Context context, d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.deferred = deferred;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        Context context = this.context;
        // Both fields are copied and the passed value is ignored.
        return new ShowErrorCoroutine(deferred, context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowErrorCoroutine coroutine = (ShowErrorCoroutine)create((E_2)scope, (d_2)continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.U(result);

        // The State is read at run time, not at construction, and its value must be an Exception
        // or null or the cast throws.
        Exception error = (Exception)deferred.getValue();
        ModifierUtilsKt.showError(context, error);
        return Unit.INSTANCE;
    }
}
