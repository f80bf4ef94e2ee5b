/*
 * Lets camera code refer to config.CameraConfig as AttachParams.
 */
package camera

typealias AttachParams = config.CameraConfig
