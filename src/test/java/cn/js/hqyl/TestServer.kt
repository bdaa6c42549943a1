package cn.js.hqyl

import stub.server.StubServer

/** One backend stand-in for the test run, on a free loopback port; the app is pointed at it by its setting. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("hqyl.server", it.baseUrl()) }
    }
}
