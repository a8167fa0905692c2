package app.seed
