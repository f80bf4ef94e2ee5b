/*
 * Exposes a channel as a flow. When b is -3, collect and e hand the channel over directly; any
 * other value goes through the superclass. If consume is true, the shared consumed flag allows
 * only one collection across both paths.
 */
package app.flow

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.jvm.Volatile

internal class ChannelAsFlow<T : Any>(
    private val channel: oe.c0_2<T>,
    private val consume: Boolean,
    context: lb.j_2 = lb.k_2.a,
    capacity: Int = -3,
    onBufferOverflow: oe.g_2 = oe.g_2.SUSPEND
) : qe.f_2<T>(context, capacity, onBufferOverflow) {
    /**
     * Only CONSUMED_UPDATER changes this field, and that updater needs a volatile Int field with
     * this exact name.
     */
    @Volatile
    private var consumed = 0

    private companion object {
        val CONSUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            ChannelAsFlow::class.java,
            "consumed"
        )
    }

    override fun b(): String = "channel=$channel"

    override suspend fun c(flow: oe.a0_2<T>) {
        bc.j0_2.P(qe.s_2(flow), channel, consume)
    }

    override suspend fun collect(collector: pe.e_2<T>) {
        if (b == -3) {
            // getAndSet returns the old value, so only the first caller sees 0; every later caller
            // sees 1 and fails.
            if (consume && CONSUMED_UPDATER.getAndSet(this, 1) != 0) {
                error("ReceiveChannel.consumeAsFlow can be collected just once")
            }
            bc.j0_2.P(collector, channel, consume)
            return
        }
        super.collect(collector)
    }

    override fun d(
        context: lb.j_2,
        capacity: Int,
        onBufferOverflow: oe.g_2
    ): qe.f_2<T> {
        // The copy keeps channel and consume but starts with its own consumed flag at 0.
        val updated = ChannelAsFlow<T>(channel, consume, context, capacity, onBufferOverflow)
        return updated
    }

    override fun e(scope: me.h0_2): oe.c0_2<T> {
        // The flag is set before b is checked, so the superclass path also counts as the single
        // collection.
        val consumed = consume && CONSUMED_UPDATER.getAndSet(this, 1) != 0
        if (consumed) {
            error("ReceiveChannel.consumeAsFlow can be collected just once")
        }
        return if (b == -3) channel else super.e(scope)
    }
}
