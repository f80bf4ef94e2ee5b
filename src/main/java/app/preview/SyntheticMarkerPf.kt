package app.preview

// Marker object
internal class SyntheticMarkerPf
