package com.jalvedex.app.data.local.entity

/** The Branedor section entity under the plural name some callers give it. */
typealias SectionsBranedor = SectionBranedor
