package permissions

/**
 * A runtime permission the screen asks for, with the text that explains why it is needed.
 */
class PermissionRequest(@JvmField val permission: String, @JvmField val rationale: String?)
