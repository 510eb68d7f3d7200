/*
 * Pairs a version code with a flag for whether maintenance is active.
 */
package com.example.callavel.data.maintenance

data class MaintenanceInfo(
    val versionCode: Int,
    val maintenanceActive: Boolean
)
