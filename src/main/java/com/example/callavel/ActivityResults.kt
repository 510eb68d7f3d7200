package com.example.callavel

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/** Registers one of the app's result handlers, which take any result. */
fun <I, O> ComponentActivity.registerForActivityResult(contract: ActivityResultContract<I, O>, handler: ActivityResultCallback<Any?>): ActivityResultLauncher<I> =
    registerForActivityResult(contract) { handler.onActivityResult(it) }
