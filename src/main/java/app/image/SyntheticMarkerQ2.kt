package app.image

// Marker object
internal class SyntheticMarkerQ2
