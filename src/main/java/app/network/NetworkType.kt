package app.network

/** Transport of the active network; UNDEFINED when there is none or it can't be read. */
enum class NetworkType { UNDEFINED, CELLULAR, WIFI, BLUETOOTH, ETHERNET, VPN }
