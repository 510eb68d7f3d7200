package buttons

import L.compose
import androidx.compose.material3.Text

/** A button's content in compiled form: its label. */
fun ButtonText(label: String, changed: Int, kind: Int): (Any?, Any?, Any?) -> Unit =
    { _, composer, _ -> compose(composer) { Text(label) } }
