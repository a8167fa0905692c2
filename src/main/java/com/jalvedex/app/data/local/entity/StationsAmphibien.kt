package com.jalvedex.app.data.local.entity

/** The amphibian station entity under the plural name some callers give it. */
typealias StationsAmphibien = StationAmphibien
