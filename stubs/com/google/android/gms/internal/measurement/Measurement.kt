// Stand-in for Google Analytics for Firebase's measurement internals: the event and param protos (zzgn),
// their message base (zzlc), and the flag cache (zzir). Messages are written and read with Data streams.
package com.google.android.gms.internal.measurement

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream

/** A message: [zzca] gives its bytes. */
abstract class zzlc {
    protected abstract fun write(out: DataOutputStream)

    fun zzca(): ByteArray = ByteArrayOutputStream().also { write(DataOutputStream(it)) }.toByteArray()
}

/** The measurement flags; the stand-in caches none, so there is nothing to refresh. */
object zzir {
    @JvmStatic
    fun zzc() = Unit
}

class zzgn {
    /** A logged event: name, timestamp, the previous timestamp and its params. */
    class zzf(private val name: String, private val timestamp: Long, private val previous: Long, private val params: List<zzh>) : zzlc() {
        fun zzg() = name
        fun zzd() = timestamp
        fun zzh() = params

        override fun write(out: DataOutputStream) {
            out.writeUTF(name)
            out.writeLong(timestamp)
            out.writeLong(previous)
            zzh.write(out, params)
        }

        /** An event's builder. */
        class zza {
            private var name = ""
            private var timestamp = 0L
            private var previous = 0L
            private var params = emptyList<zzh>()

            fun zza(name: String) = apply { this.name = name }
            fun zzb(timestamp: Long) = apply { this.timestamp = timestamp }
            fun zzb() = previous
            fun zzai(): zzlc = zzf(name, timestamp, previous, params)

            /** Reads an event's bytes into this builder; bytes that are not an event throw an IOException. */
            fun mergeFrom(bytes: ByteArray) = apply {
                val input = DataInputStream(ByteArrayInputStream(bytes))
                name = input.readUTF()
                timestamp = input.readLong()
                previous = input.readLong()
                params = zzh.read(input)
            }
        }

        companion object {
            @JvmStatic
            fun zze() = zza()
        }
    }

    /** A param: a name and a double, float, long, string, or a list of params (a bundle array). */
    class zzh(private val name: String, private val value: Any) {
        fun zzg() = name
        fun zzj() = value is Double
        fun zzk() = value is Float
        fun zzl() = value is Long
        fun zzn() = value is String
        fun zza() = value as Double
        fun zzb() = value as Float
        fun zzd() = value as Long
        fun zzh() = value as String

        @Suppress("UNCHECKED_CAST")
        fun zzi(): List<zzh> = value as? List<zzh> ?: emptyList()

        companion object {
            internal fun write(out: DataOutputStream, params: List<zzh>) {
                out.writeInt(params.size)
                for (param in params) {
                    out.writeUTF(param.name)
                    when (val v = param.value) {
                        is Double -> out.apply { writeByte(0) }.writeDouble(v)
                        is Float -> out.apply { writeByte(1) }.writeFloat(v)
                        is Long -> out.apply { writeByte(2) }.writeLong(v)
                        is String -> out.apply { writeByte(3) }.writeUTF(v)
                        else -> write(out.apply { writeByte(4) }, param.zzi())
                    }
                }
            }

            internal fun read(input: DataInputStream): List<zzh> = List(input.readInt()) {
                val name = input.readUTF()
                zzh(name, when (input.readByte().toInt()) {
                    0 -> input.readDouble()
                    1 -> input.readFloat()
                    2 -> input.readLong()
                    3 -> input.readUTF()
                    else -> read(input)
                })
            }
        }
    }
}
