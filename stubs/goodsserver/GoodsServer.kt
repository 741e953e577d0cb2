// Stand-in for the goods service (an internet coupon goods API): an HTTP server on loopback answering
// GET ?channel=&page= with that channel's goods from goods.tsv as JSON, PAGE_SIZE a page.
package goodsserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

object GoodsServer {
    const val PAGE_SIZE = 2

    fun start(port: Int): HttpServer {
        val lines = File("stubs/goodsserver/goods.tsv").readLines().map { it.split('\t') }
        val goods = lines.drop(1).map { lines[0].zip(it).toMap() }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange ->
            val query = exchange.requestURI.rawQuery.split('&', '=').map { URLDecoder.decode(it, "UTF-8") }
                .chunked(2).associate { it[0] to it[1] }
            val page = goods.filter { it["channel"] == query["channel"] }.drop((query["page"]!!.toInt() - 1) * PAGE_SIZE).take(PAGE_SIZE)
            val body = Gson().toJson(page).toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return server
    }
}
