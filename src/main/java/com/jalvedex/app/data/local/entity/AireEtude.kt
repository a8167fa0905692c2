package com.jalvedex.app.data.local.entity

/** A study area of a project (aire d'étude) is a site. */
typealias AireEtude = Site
