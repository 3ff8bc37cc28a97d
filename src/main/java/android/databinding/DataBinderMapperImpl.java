/*
 * Maps inflated layout root views to their generated binding classes, and translates between
 * layout tags, layout resource ids and binding-property names. getDataBinder reads the view's tag,
 * checks it against the one expected tag for the given layout id and constructs the matching
 * binding. getLayoutId does the reverse lookup from a tag string to a layout id.
 * convertBrIdToString indexes a fixed name table whose positions match the integer constants in
 * BR.
 */
package android.databinding;

import android.view.View;

class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is read once before the switch. Each known layout requires it to be non-null and
    // equal to that layout's "_0" tag string.
    final Object tag = view.getTag();
    switch(layoutId) {
      case com.ralrara.light.R.layout.activity_about:
      // A missing tag throws RuntimeException, while a present but different tag reaches the
      // IllegalArgumentException naming the layout and the received tag. For example, layout id
      // activity_about with tag "layout/activity_main_0" throws the latter.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_about_0".equals(tag)) {
      return new com.ralrara.light.databinding.ActivityAboutBinding(component, view);
    }
    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
  case com.ralrara.light.R.layout.activity_colourful:
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/activity_colourful_0".equals(tag)) {
      return new com.ralrara.light.databinding.ActivityColourfulBinding(component, view);
    }
    throw new IllegalArgumentException("The tag for activity_colourful is invalid. Received: " + tag);
  case com.ralrara.light.R.layout.activity_flashlight:
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/activity_flashlight_0".equals(tag)) {
      return new com.ralrara.light.databinding.ActivityFlashlightBinding(component, view);
    }
    throw new IllegalArgumentException("The tag for activity_flashlight is invalid. Received: " + tag);
  case com.ralrara.light.R.layout.activity_main:
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/activity_main_0".equals(tag)) {
      return new com.ralrara.light.databinding.ActivityMainBinding(component, view);
    }
    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
  case com.ralrara.light.R.layout.activity_polece:
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/activity_polece_0".equals(tag)) {
      return new com.ralrara.light.databinding.ActivityPoleceBinding(component, view);
    }
    throw new IllegalArgumentException("The tag for activity_polece is invalid. Received: " + tag);
  case com.ralrara.light.R.layout.activity_set_language:
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/activity_set_language_0".equals(tag)) {
      return new com.ralrara.light.databinding.ActivitySetLanguageBinding(component, view);
    }
    throw new IllegalArgumentException("The tag for activity_set_language is invalid. Received: " + tag);
  case com.ralrara.light.R.layout.activity_traffic:
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/activity_traffic_0".equals(tag)) {
      return new com.ralrara.light.databinding.ActivityTrafficBinding(component, view);
    }
    throw new IllegalArgumentException("The tag for activity_traffic is invalid. Received: " + tag);
  case com.ralrara.light.R.layout.fragment_funtion:
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/fragment_funtion_0".equals(tag)) {
      return new com.ralrara.light.databinding.FragmentFuntionBinding(component, view);
    }
    throw new IllegalArgumentException("The tag for fragment_funtion is invalid. Received: " + tag);
  case com.ralrara.light.R.layout.fragment_setting:
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/fragment_setting_0".equals(tag)) {
      return new com.ralrara.light.databinding.FragmentSettingBinding(component, view);
    }
    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
}
// Unknown layout ids return null rather than throwing, so callers must handle a null binding.
return null;
}

@Override
public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
  // Returns null for every input, since no layout is mapped through a view array.
  return null;
}

@Override
public int getLayoutId(String tag) {
  // A null tag and any tag not listed below both yield 0, which callers must treat as no matching
  // layout.
  if (tag == null) {
    return 0;
  }
  switch(tag) {
    case "layout/activity_traffic_0":
      return com.ralrara.light.R.layout.activity_traffic;
    case "layout/activity_about_0":
      return com.ralrara.light.R.layout.activity_about;
    case "layout/activity_set_language_0":
      return com.ralrara.light.R.layout.activity_set_language;
    case "layout/fragment_funtion_0":
      return com.ralrara.light.R.layout.fragment_funtion;
    case "layout/activity_polece_0":
      return com.ralrara.light.R.layout.activity_polece;
    case "layout/fragment_setting_0":
      return com.ralrara.light.R.layout.fragment_setting;
    case "layout/activity_colourful_0":
      return com.ralrara.light.R.layout.activity_colourful;
    case "layout/activity_main_0":
      return com.ralrara.light.R.layout.activity_main;
    case "layout/activity_flashlight_0":
      return com.ralrara.light.R.layout.activity_flashlight;
  }
  return 0;
}

@Override
public String convertBrIdToString(int id) {
// The bounds check keeps out-of-range ids from indexing sKeys. For example, id 1 gives
// "viewModel", while id 2 or -1 gives null.
if (id < 0 || id >= InnerBrLookup.sKeys.length) {
    return null;
}
return InnerBrLookup.sKeys[id];
}

/**
 * Names are held in index order, so sKeys[BR._all] is "_all" and sKeys[BR.viewModel] is
 * "viewModel". Adding a BR constant requires a matching entry at the same index.
 */
private static class InnerBrLookup {
static String[] sKeys = new String[]{
  "_all"
  ,"viewModel"};
}
}
