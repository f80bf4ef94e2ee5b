package model

/** The metadata block of a BeltaVel file: its id (the writer's nanoTime) and each frame's byte size, in file order. */
data class CacheMetadata(@JvmField val id: Long, @JvmField val frames: List<FrameInfo>)

/** One JPEG frame of a BeltaVel file. */
data class FrameInfo(@JvmField val size: Int)
