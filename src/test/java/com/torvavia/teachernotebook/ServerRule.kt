package com.torvavia.teachernotebook

import org.junit.rules.ExternalResource

import stubserver.StubServer

/**
 * Runs the replacement server (stubs/server) around each test, with no data at its start, and points the app
 * at it (util/ServerAddress). The first test takes a free port and the later ones in the JVM reuse it, as the
 * app keeps some addresses it built once.
 */
class ServerRule : ExternalResource() {

    lateinit var server: StubServer
        private set

    override fun before() {
        server = StubServer.start(System.getProperty(PROPERTY)?.substringAfterLast(':')?.toInt() ?: 0)
        System.setProperty(PROPERTY, "http://127.0.0.1:${server.port()}")
    }

    override fun after() = server.stop()

    companion object {
        const val PROPERTY = "teachernotebook.server"
    }
}
