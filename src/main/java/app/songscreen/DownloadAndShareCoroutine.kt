/*
 * Downloads url into an .mp3 file under the app's external Downloads directory, then asks the view
 * model to share it. The directory is created first if it is missing. The file name is v0.H
 * applied to fileName, plus ".mp3", and the body is copied in 1024-byte chunks. Any exception,
 * from directory lookup through sharing, is passed to _downloadAndShareFileError.
 */
package app.songscreen

import android.content.Context
import android.os.Environment
import com.example.callavel.ui.songscreen.SongViewModel
import i5.v0
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope

class DownloadAndShareCoroutine(
    val context: Context,
    val fileName: String,
    val url: String,
    val viewModel: SongViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val externalFilesDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            if (externalFilesDir != null && !externalFilesDir.exists()) {
                externalFilesDir.mkdirs()
            }
            val baseName = v0.H(fileName)
            // The extension is appended here, so a base name of song gives song.mp3 in the
            // Downloads directory.
            val file = File(externalFilesDir, "$baseName.mp3")
            val inputStream = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connect()
            }.inputStream
            // Both streams are closed when the copy ends, or fails.
            inputStream.use {
                FileOutputStream(file).use { fileOutputStream ->
                    val buffer = ByteArray(1024)
                    while (true) {
                        // read returns -1 at end of stream, which ends the loop. A short read
                        // writes only its first read bytes, so a 2500-byte body is written as
                        // 1024, 1024 and 452.
                        val read = inputStream.read(buffer)
                        if (read <= 0) {
                            break
                        }
                        fileOutputStream.write(buffer, 0, read)
                    }
                }
            }
            // shareFile runs only after both use blocks have closed their streams, so the file is
            // fully written when it is shared.
            viewModel.shareFile(context, file)
        } catch (exception: Exception) {
            viewModel._downloadAndShareFileError.k(exception)
        }
    }
}
