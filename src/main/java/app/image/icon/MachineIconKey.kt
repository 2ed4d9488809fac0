package app.image.icon

/**
 * The image request data for a machine icon: the icon's name and the colours to fill it with.
 */
data class MachineIconKey(val name: String, val primaryColor: String?, val secondaryColor: String?)
