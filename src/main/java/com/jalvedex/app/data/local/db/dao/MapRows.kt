package com.jalvedex.app.data.local.db.dao

// The projection rows MapDataDao and HabitatRefDao return, under the names the DAOs give them; the
// classes are the ones the query readers in habitat.query build.
typealias HabitatGeoRow = habitat.query.HabitatGeo
typealias HabitatNaturelGeoRow = habitat.query.HabitatNaturelGeo
typealias ObservationGeoRow = habitat.query.ObservationGeo
typealias ZenvizaPhotoGeoRow = habitat.query.ZenvizaPhotoGeo
typealias SondageZHGeoRow = habitat.query.SondageGeo
typealias ObservationPopupRow = habitat.query.ObservationSummary
typealias FeatureTypeCounts = habitat.query.FeatureCounts
typealias TypologieCount = habitat.query.TypoCount
typealias PlaqueGeoRow = habitat.query.PlaqueGeo
typealias RelevePhytoGeoRow = habitat.query.RelevePhytoGeo
typealias SessionAcoustiqueGeoRow = habitat.query.SessionAcoustiqueGeo
typealias ContactPopupRow = habitat.query.ContactSummary
