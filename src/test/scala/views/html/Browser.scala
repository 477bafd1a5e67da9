package views.html

import javax.script.{ScriptEngine, ScriptEngineManager}
import scala.io.Source

/** Evaluates a view's output with underscore.js, as the browser's app does. */
object Browser {

  private val underscore = "META-INF/resources/webjars/underscore/1.13.7/underscore-umd.js"

  /** Runs `script` to set the page's globals, then fills `template` from them. */
  def evaluate(template: String, script: String): String = {
    val engine: ScriptEngine = new ScriptEngineManager().getEngineByName("nashorn")
    engine.eval(Source.fromInputStream(getClass.getClassLoader.getResourceAsStream(underscore), "UTF-8").mkString)
    engine.eval(script)
    engine.put("template", template)
    engine.eval("_.template(template)()").toString
  }
}
