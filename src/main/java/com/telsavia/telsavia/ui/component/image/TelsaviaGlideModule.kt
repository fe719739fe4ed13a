/*
 * Configures Glide through two overrides of i00. The first sets vx7's d to 5.0f before handing it
 * to sc4, then gives the builder two values read from sc4 and sc4 itself. The second registers an
 * rp8 client, built from a qp8 given two 15-second durations and wrapped in yp8.
 */
package com.telsavia.telsavia.ui.component.image

import android.content.Context
import com.bumptech.glide.Glide
import unnamed.el7
import unnamed.i00
import unnamed.j6a
import unnamed.k95
import unnamed.qp8
import unnamed.rp8
import unnamed.sc4
import unnamed.vx7
import unnamed.wk7
import unnamed.yp8
import java.util.concurrent.TimeUnit

class TelsaviaGlideModule : i00() {
    override fun a(context: Context, builder: k95) {
        val sizes = vx7(context)
        sizes.d = 5.0f
        val sc = sc4(sizes)
        builder.d = wk7(sc.a.toLong())
        builder.j = sc
        builder.f = el7(sc.b.toLong())
    }

    override fun b(context: Context, glide: Glide, registry: j6a) {
        val clientBuilder = qp8()
        val unit = TimeUnit.SECONDS
        clientBuilder.d(15L, unit)
        clientBuilder.c(15L, unit)
        val client = rp8(clientBuilder)
        registry.j(yp8(client))
    }
}
