package com.example.jellyclient2025.api

/**
 * The people of an item, as CAST_CREW_JSON carries them.
 */
data class CastCrew(val cast: List<String> = emptyList(), val crew: List<String> = emptyList())
