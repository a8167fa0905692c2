/*
 * Builds lists of French Alerte advice for a field observation. autochthonyAdvice maps a species
 * key to a reproduction-evidence level. weatherWarnings checks readings against fixed thresholds.
 * taxonAdvice branches on the taxon group and calls the other two for insectes and odonates. Each
 * call builds a fresh list and shares only read-only maps.
 */
package app.draft

object AdviceRules {

    /**
     * Months are 1-based and inclusive, as taxonAdvice tests them; "oeuf_ponte" accepts months 2
     * through 7.
     */
    val phenologyWindows = mapOf(
        "chant" to FenetrePheno(2, 6, 5.0, "Chants nuptiaux : février-juin"),
        "amplexus" to FenetrePheno(2, 6, 8.0, "Amplexus : février-juin"),
        "oeuf_ponte" to FenetrePheno(2, 7, 8.0, "Pontes : février-juillet"),
        "larve_tetard" to FenetrePheno(3, 9, 8.0, "Larves/têtards : mars-septembre"),
        "juvenile" to FenetrePheno(5, 10, null, "Juvéniles/métamorphes : mai-octobre"),
        "sub_adulte" to FenetrePheno(4, 10, null, "Sub-adultes : avril-octobre")
    )

    /**
     * A null key, or one missing from the evidence map, gives a null level and no alerts; any
     * other level is returned as is, with alerts only for the three handled values.
     */
    fun autochthonyAdvice(speciesKey: String?): Pair<String?, List<Alerte>> {
        if (speciesKey == null) return Pair(null, emptyList())
        
        @Suppress("UNCHECKED_CAST")
        val info = (SurveyTerms.reproductionEvidence as Map<String, AutochtonieInfo>)[speciesKey] ?: return Pair(null, emptyList())
        val alerts = mutableListOf<Alerte>()
        val level = info.niveau
        val explanation = info.explication
        
        when (level) {
            "certaine" -> {
                alerts.add(Alerte("INFO", "🥚", "Autochtonie CERTAINE — $explanation", "Niveau attribué automatiquement"))
            }
            "probable" -> {
                alerts.add(Alerte("INFO", "🔄", "Autochtonie PROBABLE — $explanation", "Niveau attribué automatiquement"))
            }
            "possible" -> {
                alerts.add(Alerte("SUGGESTION", "💡", "Présence simple (imago volant)", "Chercher des exuvies/larves à proximité pour prouver la reproduction"))
            }
        }
        
        // A "certaine" level yields two alerts: the INFO line first, then this photo suggestion.
        if (level == "certaine") {
            alerts.add(Alerte("SUGGESTION", "📷", "Photo fortement recommandée pour ${speciesKey.lowercase()}", "Permet la vérification a posteriori de l'identification"))
        }
        
        return Pair(level, alerts)
    }

    /**
     * A null reading skips its own check; the checks are independent and append in temperature,
     * wind, cloud, rain order.
     */
    fun weatherWarnings(
        tempC: Double?,
        windBeaufort: Int?,
        cloudCover: Int?,
        precipitation: String?
    ): List<Alerte> {
        val warnings = mutableListOf<Alerte>()
        
        // The comparison is strict: exactly 13.0 passes and 12.9 warns.
        if (tempC != null && tempC < 13.0) {
            warnings.add(Alerte("WARNING", "🌡️", "T° ${tempC}°C < 13°C — Hors protocole STERF", "Les données restent utiles pour l'inventaire mais pas pour les tendances"))
        }
        
        if (windBeaufort != null && windBeaufort >= 4) {
            warnings.add(Alerte("WARNING", "💨", "Vent Beaufort $windBeaufort ≥ 4 — Hors protocole STERF", null))
        }
        
        if (cloudCover != null && cloudCover >= 6) {
            warnings.add(Alerte("SUGGESTION", "☁️", "Nébulosité $cloudCover/8 élevée — Activité papillons réduite", null))
        }
        
        // Only these exact strings warn; null or any other value adds nothing.
        val poorPrecipitations = listOf("moderee", "forte")
        if (precipitation in poorPrecipitations) {
            warnings.add(Alerte("WARNING", "🌧️", "Pluie — Hors protocole STERF", null))
        }
        
        return warnings
    }

    /**
     * A null or unrecognised group returns an empty list; protocol is read only for insectes and
     * odonates.
     */
    fun taxonAdvice(
        protocol: String,
        taxonGroup: String?,
        speciesKey: String?,
        month: Int,
        obsTime: String?
    ): List<Alerte> {
        val alerts = mutableListOf<Alerte>()
        
        if (taxonGroup == null) return alerts
        
        when (taxonGroup) {
            "amphibiens" -> {
                speciesKey?.let {
                    val window = phenologyWindows[it] ?: return@let
                    val (start, end) = window.moisDebut to window.moisFin
                    // When start exceeds end the window wraps over the year end, so a month is
                    // outside only between them: with start 10 and end 3, month 6 is outside and
                    // month 1 is not.
                    val isOutsidePhenology = if (start <= end) {
                        month < start || month > end
                    } else {
                        month < start && month > end
                    }
                    if (isOutsidePhenology) {
                        val anomWrapper = "Anomalie phénologique : $it en mois $month (fenêtre normale : ${window.description})"
                        alerts.add(Alerte("WARNING", "📅", anomWrapper, "Confirmez-vous ? Exception possible (Alytes, altitude…)"))
                    }
                }
            }
            "reptiles" -> {
                obsTime?.let {
                    // The hour is the text before the first colon; if it does not parse, neither
                    // the time nor the season alerts are added.
                    val hour = it.split(":").getOrNull(0)
                    hour?.let { h ->
                        h.toIntOrNull()?.let { hh ->
                            if (hh < 7) {
                                alerts.add(Alerte("WARNING", "⏰", "Avant 7h — Reptiles probablement inactifs (trop froid)", null))
                            } else if (hh !in 7..8 && hh !in 8..11 && hh !in 11..14) {
                                // Only hours past the morning/midday ranges get a late-activity alert
                                if (month in 4..9) {
                                    // The three ranges together cover 7 to 14, so this runs for
                                    // hours 15 and later; from April to September any such hour
                                    // adds this suggestion.
                                    alerts.add(Alerte("SUGGESTION", "⏰", "Après 14h en été — Activité réduite, privilégier le matin", "Visite valide mais détectabilité moindre"))
                                } else if (hh > 16) {
                                    // Outside April to September only 17h and later warn, so 16h
                                    // in March adds nothing.
                                    alerts.add(Alerte("WARNING", "⏰", "Après 16h — Fin d'activité pour la plupart des reptiles", null))
                                }
                            }

                            // Runs whatever the hour checks found, so 6h in January yields both
                            // the early-hour and the wintering warnings.
                            if (month in 11..12 || month in 1..2) {
                                val monthNames = mapOf(
                                    1 to "janvier", 2 to "février", 3 to "mars", 4 to "avril",
                                    5 to "mai", 6 to "juin", 7 to "juillet", 8 to "août",
                                    9 to "septembre", 10 to "octobre", 11 to "novembre", 12 to "décembre"
                                )
                                val wrapper = "Hors saison (${monthNames[month] ?: "mois $month"}) — Reptiles en hivernage"
                                alerts.add(Alerte("WARNING", "❄️", wrapper, "Données valides mais détectabilité quasi nulle"))
                            }
                        }
                    }
                }
            }
            "insectes", "odonates" -> {
                // The level is dropped; only the alerts are kept.
                val autochtonyResult = autochthonyAdvice(speciesKey)
                alerts.addAll(autochtonyResult.second)
                
                if (protocol == "proto-entomo") {
                    val weatherResult = weatherWarnings(null, null, null, null)
                    alerts.addAll(weatherResult)
                }
            }
        }
        
        return alerts
    }
}
