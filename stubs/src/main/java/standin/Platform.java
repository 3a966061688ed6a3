package standin;

import com.fr.decision.fun.HttpHandler;
import com.fr.decision.fun.impl.AbstractDecisionInitEventProvider;
import com.fr.decision.fun.impl.AbstractHttpHandlerProvider;
import com.fr.decision.fun.impl.AbstractLogInOutEventProvider;
import com.fr.decision.fun.impl.AbstractURLAliasProvider;
import com.fr.decision.fun.impl.AbstractWebResourceProvider;
import com.fr.decision.web.InitializationComponent;
import com.fr.decision.web.MainComponent;
import com.fr.decision.webservice.login.LogInOutResultInfo;
import com.fr.decision.webservice.url.alias.URLAlias;
import com.fr.event.EventDispatcher;
import com.fr.json.JSONObject;
import com.fr.module.Activator;
import com.fr.module.extension.Prepare;
import com.fr.runtime.FineRuntime;
import com.fr.stable.fun.impl.AbstractLocaleFinder;
import com.fr.web.struct.Atom;
import com.fr.web.struct.Component;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the host platform: starts the telemetry collector stand-in, loads the plug-in that
 * plugin.xml names, serves its handlers, pages and scripts on embedded Jetty and fires its events.
 * Its sign-in takes any non-empty user name and password.
 */
public class Platform extends HttpServlet {
    private final List<Object> parts = new ArrayList<Object>();
    private String id;

    public static void main(String[] args) throws Exception {
        long begin = System.currentTimeMillis();
        Collector.start(8081);
        Platform platform = new Platform();
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.addServlet(new ServletHolder(platform), "/*");
        int port = Integer.getInteger("port", 8080);
        Server server = new Server(port);
        server.setHandler(context);
        server.start();
        platform.load(new File("plugin.xml"));
        EventDispatcher.fire(FineRuntime.ApplicationEvent.AFTER_START, System.currentTimeMillis() - begin);
        System.out.println("Platform stand-in: http://localhost:" + port + "/decision");
    }

    /**
     * Creates each class that the descriptor names, then prepares and starts the activators.
     */
    private void load(File descriptor) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(descriptor).getDocumentElement();
        id = root.getAttribute("id");
        NodeList nodes = root.getElementsByTagName("*");
        for (int i = 0; i < nodes.getLength(); i++) {
            parts.add(Class.forName(((Element) nodes.item(i)).getAttribute("class")).newInstance());
        }
        for (Object part : parts) {
            if (part instanceof Prepare) {
                ((Prepare) part).prepare();
            }
            if (part instanceof Activator) {
                ((Activator) part).start();
            }
        }
    }

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        String path = req.getPathInfo();
        HttpSession session = req.getSession(false);
        boolean user = session != null && session.getAttribute("user") != null;
        res.setCharacterEncoding("UTF-8");
        res.setContentType("text/html");
        try {
            if ("/decision/login".equals(path) && "POST".equals(req.getMethod())) {
                login(req, res);
            } else if ("/decision".equals(path)) {
                page(res, user ? "<script>var I18N = " + texts() + ";</script>" + tags(MainComponent.KEY)
                        : "<form method=\"post\" action=\"/decision/login\"><input name=\"username\">"
                        + "<input name=\"password\" type=\"password\"><button>Log in</button></form>");
            } else if ("/decision/init".equals(path)) {
                for (Object part : parts) {
                    if (part instanceof AbstractDecisionInitEventProvider) {
                        ((AbstractDecisionInitEventProvider) part).before(req);
                    }
                }
                page(res, "<p>Database:</p><button data-database=\"built-in\">Built-in</button>"
                        + "<button data-database=\"external\">External</button>" + tags(InitializationComponent.KEY));
            } else if ("/decision/resources".equals(path)) {
                resource(req.getParameter("path"), res);
            } else if (path.startsWith("/decision/url/")) {
                for (Object part : parts) {
                    if (part instanceof AbstractURLAliasProvider) {
                        for (URLAlias alias : ((AbstractURLAliasProvider) part).registerAlias()) {
                            if (path.equals("/decision/url" + alias.getAlias())) {
                                dispatch(alias.isPublic(), alias.getTarget(), user, req, res);
                                return;
                            }
                        }
                    }
                }
                res.sendError(404);
            } else if (path.startsWith("/decision/plugin/public/" + id + "/")) {
                dispatch(true, path.substring(("/decision/plugin/public/" + id).length()), user, req, res);
            } else if (path.startsWith("/decision/plugin/private/" + id + "/")) {
                dispatch(false, path.substring(("/decision/plugin/private/" + id).length()), user, req, res);
            } else {
                res.sendError(404);
            }
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }

    private void login(HttpServletRequest req, HttpServletResponse res) throws IOException {
        String name = req.getParameter("username");
        String password = req.getParameter("password");
        boolean result = name != null && !name.isEmpty() && password != null && !password.isEmpty();
        for (Object part : parts) {
            if (part instanceof AbstractLogInOutEventProvider) {
                ((AbstractLogInOutEventProvider) part).loginAction(new LogInOutResultInfo(req, result));
            }
        }
        if (result) {
            req.getSession().setAttribute("user", name);
            res.sendRedirect("/decision");
        } else {
            res.sendError(401);
        }
    }

    /**
     * Serves the handler that matches the request; a private one only to a signed-in user.
     */
    private void dispatch(boolean open, String path, boolean user, HttpServletRequest req, HttpServletResponse res)
            throws Exception {
        for (Object part : parts) {
            if (part instanceof AbstractHttpHandlerProvider) {
                for (HttpHandler handler : ((AbstractHttpHandlerProvider) part).registerHandlers()) {
                    if (handler.isPublic() == open && handler.getPath().equals(path)
                            && handler.getMethod().name().equals(req.getMethod())) {
                        if (open || user) {
                            res.setContentType("application/json");
                            handler.handle(req, res);
                        } else {
                            res.sendError(401);
                        }
                        return;
                    }
                }
            }
        }
        res.sendError(404);
    }

    private String texts() {
        JSONObject texts = new JSONObject();
        for (Object part : parts) {
            if (part instanceof AbstractLocaleFinder) {
                ResourceBundle bundle = ResourceBundle.getBundle(((AbstractLocaleFinder) part).find().replace('/', '.'));
                for (String key : bundle.keySet()) {
                    texts.put(key, bundle.getString(key));
                }
            }
        }
        return texts.toString();
    }

    /**
     * The style and script tags of each component attached to the key.
     */
    private String tags(Atom key) {
        StringBuilder html = new StringBuilder();
        for (Object part : parts) {
            if (part instanceof AbstractWebResourceProvider && ((AbstractWebResourceProvider) part).attach() == key) {
                Component client = (Component) ((AbstractWebResourceProvider) part).client();
                if (client.style() != null) {
                    html.append("<link rel=\"stylesheet\" href=\"/decision/resources?path=")
                            .append(client.style().getPath()).append("\">");
                }
                if (client.script() != null) {
                    html.append("<script src=\"/decision/resources?path=").append(client.script().getPath())
                            .append("\"></script>");
                }
            }
        }
        return html.toString();
    }

    private void page(HttpServletResponse res, String body) throws IOException {
        res.getWriter().print("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>Decision platform</title>"
                + "</head><body><h1>Decision platform</h1>" + body + "</body></html>");
    }

    private void resource(String name, HttpServletResponse res) throws IOException {
        InputStream in = name == null ? null : Platform.class.getResourceAsStream(name);
        if (in == null) {
            res.sendError(404);
            return;
        }
        res.setContentType(name.endsWith(".css") ? "text/css" : "application/javascript");
        OutputStream out = res.getOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        in.close();
    }
}
