// Part of the local stand-in for the app's backend (not the real server): a JDK HttpServer on
// 127.0.0.1 that answers the app's paths from an in-memory Store. Start it in-process from tests
// (BackendServer.start(0)) or as a program (java backend.BackendServer [port]).
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    private final Store store;
    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Handler> handlers = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        store = new Store();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);

        // One line per backend module.
        mount(new AdminHandler(store));
        mount(new MsgHandler(store));
        mount(new FileHandler(store));
        mount(new DictHandler(store));
        mount(new BaseHandler(store));
        mount(new MarketHandler(store));
        mount(new BpmHandler(store));
        mount(new CrmHandler(store));
        mount(new ProjectHandler(store));
        mount(new ChannelHandler(store));
        mount(new SystemHandler(store));
        mount(new AwardHandler(store));
        mount(new SystemPointsHandler(store));
        mount(new WebHandler(store));

        server.createContext("/", ex -> Handler.Reply
                .envelope(Handler.ERROR, "no such endpoint: " + ex.getRequestURI().getPath(), null)
                .status(404).send(ex));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
    }

    private void mount(Handler handler) {
        handlers.add(handler);
        server.createContext(handler.prefix() + "/", handler);
    }

    /** Starts a fresh server (empty store plus data.json) on 127.0.0.1:port; 0 = any free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public Store store() { return store; }

    /** Every path the server answers, module by module. */
    public List<String> paths() {
        List<String> all = new ArrayList<>();
        for (Handler h : handlers) all.addAll(h.paths());
        return all;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer s = start(port);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }
}
