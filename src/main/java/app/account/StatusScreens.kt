/*
 * Full-screen placeholders: a centred title above a spinner while loading, and a message when
 * offline.
 */
package app.account

import runtime.Compiled
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LoadingScreen() {
    // The column fills the screen and centres its children on both axes.
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Compiled(ComposeLambda.title)
        CircularProgressIndicator()
    }
}

@Composable
fun NoInternetScreen() {
    Compiled(ComposeLambda.message)
}
