/*
 * Renders the static markup of the search page as one unescaped HTML block. The left column holds
 * accordion sections for areas, data sources, parameters and dates. The right column holds a map
 * container, download buttons and result areas. The `<%= ... %>` markers are not Scala: they pass
 * through as literal text, so whatever reads this output must expand expressions such as
 * app.config.areas.title. apply, render and f return the same output, and the Lang they take does
 * not change it.
 */
package views.html

import play.twirl.api._
import play.api.templates._
import play.api.templates.PlayMagic._
import play.api.i18n._

/**
 * Singleton template that takes one Lang and yields HtmlFormat.Appendable; the HtmlFormat given to
 * the base class is the format that format.raw uses below.
 */
object search extends BaseScalaTemplate[play.api.templates.HtmlFormat.Appendable,play.twirl.api.Format[play.api.templates.HtmlFormat.Appendable]](play.api.templates.HtmlFormat) with play.twirl.api.Template1[Lang,play.api.templates.HtmlFormat.Appendable] {

  /**
   * The Lang is implicit so callers with one in scope can write search(); nothing in the body
   * reads it, so every language gets identical markup.
   */
  def apply()(implicit lang: Lang):play.api.templates.HtmlFormat.Appendable = {
    // _display_ joins the pieces of the Seq below, in order, into a single Appendable.
    _display_ {
      {


// format.raw adds the text as-is with no HTML escaping, which keeps both the tags and the <% %>
// markers intact. The areasView, searchResultsVisualizations and search-map containers start
// empty, the sources and parameters tables start with a not-found row, and all four result buttons
// start with class disabled.
Seq[Any](format.raw("""
<div id="search-panel" class="row-fluid">
	<div class="span12">
		<div class="row-fluid">
            <div class="span4">
                <div class="accordion-group">
                    <div class="accordion-heading data-nav-header"><%= app.config.areas.title %></div>
                    <div id="areasView" class="accordion-inner"></div>

                    <div class="accordion-heading data-nav-header"><%= app.config.sources.title %></div>
                    <table class="lite-1 accordion-inner" id="searchSourcesView">
                        <tr>
                            <td>Data sources were not found.</td>
                        </tr>
                    </table>

                    <div class="accordion-heading data-nav-header"><%= app.config.parameters.title %></div>
                    <!-- In order to make the scrollbar tweak local only to the section that needs it. -->
                    <div id="search-parameters-table">
                        <table class="lite-1 accordion-inner" id="parametersView">
                            <tr>
                                <td><%= app.config.parameters.title %> were not found.</td>
                            </tr>
                        </table>
                    </div>

                    <div class="accordion-heading data-nav-header">Dates</div>
                    <div id="collapseThree" class="accordion-body collapse in">
                        <div class="accordion-inner">
                            <div id="searchtime" style="width: 90%"></div>
                            <div class="row">
                              <div class="span1"></div>
                              <div id="searchtimeStart" class="span1"></div>
                                <div class="span8">
                                      <div id="searchtimeSelectedStart"></div>
                                      <div style="display:inline">selected</div>
                                      <div id="searchtimeSelectedStop"></div>
                                </div>
                              <div id="searchtimeStop" class="span2"></div>
                            </div>

                        </div>
                    </div>
                </div>
            </div>
            <div class="span8">
                <div id="search-map" class="leaflet_map"></div>
				<div id="results">
                    <div class="row search-results-row text-center">
                        <div class="span4">
                            <h2>Search Results</h2>
                        </div>
                        <div class="span8" style="margin-top: 7.5px;">
                            <a id="download-csv" class="btn btn-primary disabled download" download target="_blank">Download as CSV</a>
                            <a id="download-json" class="btn btn-primary disabled download" download target="_blank">Download as JSON</a>
                            <a id="download-permalink" class="btn btn-primary disabled" download target="_blank">Permalink</a>
                            <a id="download-visualize" class="btn btn-primary disabled" download target="_blank">Visualize</a>
                        </div>
                    </div>

                    <div id="searchResults" class="row search-results-row">You can filter the results by making a selection to the left.</div>

                    <div id="searchResultsVisualizations" class="row search-results-row"></div>
				</div>
			</div>
		</div>
	</div>
</div>

<div id="permalink"></div>
"""))}
    }
  }

  // Explicit-argument entry point required by Template1; it only passes lang on to apply.
  def render(lang:Lang): play.api.templates.HtmlFormat.Appendable = apply()(lang)

  // Curried form of apply: call it with no arguments, then with the Lang.
  def f:(() => (Lang) => play.api.templates.HtmlFormat.Appendable) = () => (lang) => apply()(lang)

  // Returns the template object itself, typed as its own singleton type.
  def ref: this.type = this

}
