package parcel

import android.os.Parcelable

/** A Parcelable whose fields are written and read by their field ids. */
interface SafeParcelable : Parcelable
