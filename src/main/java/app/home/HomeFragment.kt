/*
 * Shows a three-column grid of seven calculator categories and swaps the main content area to the
 * matching screen when one is chosen. onCreateView inflates the layout. onViewCreated installs the
 * activity's toolbar, builds the Menu2 list (ids 0–6, localized titles, icons) and hands it to
 * MenuAdapter with this fragment as listener. onItemLongClick maps the chosen element's id back to
 * a fragment and tag string and passes them to FragmentUtils.replaceFragment. The ids in the list
 * and the branches of the when must stay in step, or a category opens the wrong screen or none.
 */
package app.home

import activities.main.MainActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import app.adapter.MenuAdapter
import app.nortetor.ui.NortetorRejunteFragment
import app.blocks.ceramic.CeramicBlockFragment
import app.blocks.concrete.ConcreteBlockFragment
import app.budget.Menu2
import app.calc.claytile.ClayTileFragment
import app.calc.reboco.RebocoFragment
import app.materials.MaterialsFragment
import app.ui.concrete.ConcreteStructureFragment
import app.ui.fragment.FragmentUtils
import app.ui.fragment.base.AnimatedFragment
import app.ui.listener.ItemActionListener
import br.com.fennevex.R

/**
 * Home grid of calculator categories. A tap navigates: MenuAdapter reports it to onItemLongClick;
 * onItemClick and onItemChildClick are not used.
 */
class HomeFragment : AnimatedFragment(), ItemActionListener<Menu2> {

    /**
     * Replaced with the full category list in onViewCreated; the empty list only holds until then.
     */
    private var categories: ArrayList<Menu2> = ArrayList()
    /**
     * Assigned in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MenuAdapter
    private lateinit var rootView: View

    override fun onItemClick(view: View, position: Int, element: Menu2) {}

    override fun onItemChildClick(view: View, position: Int, element: Menu2) {}

    /**
     * The target is chosen by element.id, not by position, so reordering the list does not change
     * which screen each tile opens.
     */
    override fun onItemLongClick(view: View, position: Int, element: Menu2) {
        val fm = requireActivity().supportFragmentManager

        // For example, id 3 gives ClayTileFragment with tag "TelhaDeBarroFragment"; any id outside
        // 0–6 returns without navigating.
        val (fragment, tag) = when(element.id) {
            0 -> RebocoFragment() to "ReboboContrapisoFragment"
            1 -> ConcreteStructureFragment() to "ConcretoEstrututalFragment"
            2 -> NortetorRejunteFragment() to "NortetorCeramecaRejunteFragment"
            3 -> ClayTileFragment() to "TelhaDeBarroFragment"
            4 -> ConcreteBlockFragment() to "BlocoConcretoFragment"
            5 -> CeramicBlockFragment() to "BlocoCeramicaFragment"
            6 -> MaterialsFragment() to "MaterialFragment"
            else -> return
        }

        // The new fragment goes into the R.id.content container under the tag picked above.
        FragmentUtils.replaceFragment(fm, R.id.content, fragment, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rvList = requireView().findViewById<RecyclerView>(ViewIds.rvList)

        // The fragment must be hosted by MainActivity; otherwise this cast throws.
        val mainActivity = context as MainActivity

        // The toolbar is looked up in the activity's view hierarchy, not in this fragment's
        // layout.
        mainActivity.setSupportActionBar(mainActivity.findViewById<View>(ViewIds.toolbar) as Toolbar)

        val reboco = getString(R.string.reboco_contra_piso)
        val concreto = getString(R.string.concreto_estrutural)
        val nortetor = getString(R.string.argamassas_ceramica_rejunte)
        val telha = getString(R.string.telhas_de_barro)
        val bloco = getString(R.string.blocos_de_concreto)
        val blocoCeramica = getString(R.string.bloco_de_ceramica)
        val lista = getString(R.string.lista_materiais)

        // Each id equals the item's index and must match a branch in onItemLongClick.
        categories = arrayListOf(
            Menu2(0, reboco, R.drawable.ic_nortetor),
            Menu2(1, concreto, R.drawable.ic_concreto_estrutural),
            Menu2(2, nortetor, R.drawable.ic_nortetor_ceramica),
            Menu2(3, telha, R.drawable.ic_telha_barro),
            Menu2(4, bloco, R.drawable.ic_blocos_concreto),
            Menu2(5, blocoCeramica, R.drawable.ic_tijolos_de_ceramica),
            Menu2(6, lista, R.drawable.ic_lista_materiais)
        )

        val context = requireContext()
        // Passing this makes the adapter's item events arrive at the ItemActionListener methods
        // above.
        adapter = MenuAdapter(categories, context, this)
        rvList.adapter = adapter
        rvList.itemAnimator = DefaultItemAnimator()
        rvList.setHasFixedSize(true)
        // Three columns, so the seven tiles fill rows of 3, 3 and 1.
        rvList.layoutManager = GridLayoutManager(context, 3)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val main = inflater.inflate(R.layout.fragment_home, container, false)
        rootView = main

        return main
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
