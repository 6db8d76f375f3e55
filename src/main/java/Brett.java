// Sudoku-brettet: storrelse x storrelse ruter, i bokser paa boksRad rader og boksKol kolonner
public class Brett
{
	int boksRad, boksKol, storrelse;
	Rute [][]matrise;
	Liste liste = new Liste();	// rutene i leserekkefoelge
	Sudoku spill;	// her havner loesningene
	
	Brett(int boksRad, int boksKol, int storrelse)
	{
		this.boksRad = boksRad;
		this.boksKol = boksKol;
		this.storrelse = storrelse;
		matrise = new Rute[storrelse][storrelse];
		
		for(int k=0;k<storrelse;k++)
		{
			for(int m=0;m<storrelse;m++)
			{
				matrise[k][m] = new Rute(this,k,m);
				liste.leggTil(matrise[k][m]);
			}
		}
	}
	
	// kan tall staa i ruten uten aa finnes i raden, kolonnen eller boksen?
	boolean lovlig(int rad, int kol, int tall)
	{
		// Box corner: rad 5 with boksRad 3 gives 5/3*3 = 3.
		int forsteRad = rad/boksRad*boksRad, forsteKol = kol/boksKol*boksKol;
		
		for(int i=0;i<storrelse;i++)
		{
			// i/boksKol and i%boksKol walk the box's storrelse cells row by row.
			if(matrise[rad][i].verdi == tall || matrise[i][kol].verdi == tall
				|| matrise[forsteRad+i/boksKol][forsteKol+i%boksKol].verdi == tall)
			{
				return false;
			}
		}
		return true;
	}
	
	// brettet er fullt: en kopi lagres og tegnes i spillet
	void lagreLosning()
	{
		// A copy, because the search empties these cells again as it backs out.
		Brett kopi = new Brett(boksRad,boksKol,storrelse);
		
		for(int k=0;k<storrelse;k++)
		{
			for(int m=0;m<storrelse;m++)
			{
				kopi.matrise[k][m].verdi = matrise[k][m].verdi;
			}
		}
		// Rute.videre calls this only while losninger has room.
		spill.losninger[spill.antLos++] = kopi;
		spill.tegnLosning(kopi);
	}
}
