/*
 * Runs when invoked with a scope and a continuation: it builds a fresh copy of itself and runs
 * that copy, which hands a new HistoryFetchContinuation for the held ScreenViewModel to F_2.u and
 * then returns Unit.
 */
package app.composables;

import kotlin.Unit;
import app.callavel.util.a_2;

import androidx.lifecycle.S_2;

import e6.d_2;

import g6.i_2;

import n6.e_2;

import x6.E_2;
import x6.F_2;

public final class LaunchInScopeCoroutine
extends i_2
implements e_2
{
    public final ScreenViewModel viewModel;

    public LaunchInScopeCoroutine(ScreenViewModel viewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        // The passed value is ignored; only viewModel is copied into the new instance.
        return new LaunchInScopeCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchInScopeCoroutine coroutine = (LaunchInScopeCoroutine)create((E_2)scope, (d_2)continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.U(result);

        ScreenViewModel viewModel = this.viewModel;
        // Starts the fetch in the view model's own scope.
        F_2.u(S_2.j(viewModel), null, 0, new HistoryFetchContinuation(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
