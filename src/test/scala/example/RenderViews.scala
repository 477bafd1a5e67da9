package example

import play.api.i18n.Lang

/** Renders both views for the language code given as the first argument, as a Play page would. */
object RenderViews {
  def main(args: Array[String]): Unit = {
    implicit val lang: Lang = Lang(args(0))
    println(views.html.search())
    println(views.html.source_modals())
  }
}
