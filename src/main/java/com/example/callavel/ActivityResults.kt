package com.example.callavel

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import e.a_2
import e.b_2

/** Registers one of the app's result handlers; an [ActivityResult] reaches it as an [a_2]. */
fun <I, O> ComponentActivity.registerForActivityResult(contract: ActivityResultContract<I, O>, handler: b_2<Any?>): ActivityResultLauncher<I> =
    registerForActivityResult(contract) { handler.onActivityResult(if (it is ActivityResult) a_2(it) else it) }
